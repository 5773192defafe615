/*
 * Progress passes counts rather than a percentage, for example 3 and 10 after three of ten steps.
 */
package com.jallalor.mds.sdk.vin;

/**
 * Progress of the whole upgrade: steps done of the total, then the end.
 */
public interface IDsUpgradeCallback {

    void progress(int progressCount, int totalCount);

    void onFinish();
}
