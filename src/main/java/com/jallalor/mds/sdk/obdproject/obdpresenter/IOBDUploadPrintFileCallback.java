/*
 * Receives the outcome of a report upload as one text message, whether it succeeded or failed.
 */
package com.jallalor.mds.sdk.obdproject.obdpresenter;

public interface IOBDUploadPrintFileCallback {
    void  obdUploadPrintFileCallback(String msg);
}
