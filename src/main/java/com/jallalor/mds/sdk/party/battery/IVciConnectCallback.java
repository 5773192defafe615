/*
 * Reports the outcome of a VCI connection to the caller as one int code.
 */
package com.jallalor.mds.sdk.party.battery;

public interface IVciConnectCallback {
    /**
     * @param isResult 连接结果
     */
    void vciConnectResult(int isResult);
}
