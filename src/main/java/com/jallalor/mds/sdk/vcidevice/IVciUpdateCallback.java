package com.jallalor.mds.sdk.vcidevice;

/**
 * VCI升级的回调函数
 */

public interface IVciUpdateCallback {
    /**
     * VCI升级的回调函数
     * @param status 当前升级VCI的状态
     * @param retryTime  该状态下的升级重试次数
     */
    void vciUpdateCallback(VciUpdateStatus status, int retryTime);
}
