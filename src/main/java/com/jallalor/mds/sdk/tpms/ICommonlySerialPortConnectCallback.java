/*
 * Reports a connect outcome as one of the device classes' CONNECT_* codes.
 */
package com.jallalor.mds.sdk.tpms;

public interface ICommonlySerialPortConnectCallback {
    void commonlyConnectResult(int result);
}
