package com.jallalor.mds.sdk.obd;

public enum AbortCode
{
    /**
     * Callers receive these through IObdDetector.abortError; the order of the constants fixes
     * their ordinal values.
     */
    VCI_NO_CONNETCION, // 蓝牙设备未连接
    VCI_DISCONNECTED, // 蓝牙设备连接已断开
    VCI_CONNECTED, // 蓝牙设备已连接，不能使用连接接口
    VCI_ILLEGAL, // 蓝牙设备不合法
    UNABLE_IDENTIFY_VEHICLE, // 无法自动识别车型
    ACTIVE_ECU_FAILURE, // 主动检测ecu失败异常
    IS_DETECTING, // 调用OBD初始化时已经在检测过程之中
    NOT_STARTED_OR_FINISHED, // OBD诊断过程未开始或已结束
    NO_DATA_STREAM, // 没有数据流信息
}
