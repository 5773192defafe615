/*
 * View callbacks: one shows a loading state, and one receives the loaded data as a string.
 */
package com.jallalor.mds.sdk.obdproject.view;

public interface IOBDChangeDataToQRCodeView {
    void showDataLoading();

    void showDataLoadFinish(String data);
}
