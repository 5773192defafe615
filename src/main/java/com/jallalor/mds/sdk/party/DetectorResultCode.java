/*
 * Result codes for detection: Bluetooth permission, VCI connection states, ECU activation failure,
 * and the progress or outcome of a detection run.
 */
package com.jallalor.mds.sdk.party;

public enum DetectorResultCode {
    /**
     * 蓝牙无权限
     */
    BLUETOOTH_NO_PERMISSION,
    /**
     * vci非法设备
     */
    VCI_ILLEGAL,
    /**
     * vci未连接设备
     */
    VCI_NO_CONNETCION,
    /**
     * vci连接断开
     */
    VCI_DISCONNECTED,
    /**
     * vci连接成功
     */
    VCI_CONNECTED,
    /**
     * 主激活ECU未通信失败
     */
    ACTIVE_ECU_FAILURE,
    /**
     * 正在检测中
     */
    IS_DETECTING,
    /**
     * 检测结束
     */
    DETECTOR_FINISH,
    /**
     * 未开始或未结束
     */
    NOT_STARTED_OR_FINISHED,
    /**
     * 检测失败
     */
    DETECTOR_ERROR,
}
