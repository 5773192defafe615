/*
 * Single-method listener that is handed one NMWaitCarPara per call.
 */
package com.jallalor.mds.sdk.obdproject.nmobd;

public interface INMWaitCarListCallback {
    /**
     * 待测列表返回
     */
    void nmWaitCarListCallback(NMWaitCarPara para);
}
