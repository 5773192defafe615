/*
 * Thirteen distinct int codes, 0 through 12, that name Bluetooth and VCI connection outcomes such
 * as connecting, connected, failed, timed out, cancelled or lacking permission. They are plain
 * constants with no enum and no range check, so code that switches on them must handle an unknown
 * int itself, and each value must stay unique.
 */
package com.jallalor.mds.sdk.bluetooth;

public class BluetoothEvent {

    /**
     * 当前处于连接确认状态
     */
    public static final int DISCONNECT_CONFIRM = 0;

    /**
     * 当前处于已连接状态
     */
    public static final int CONNECT_SUCCESS = 1;

    /**
     * 当前处于未连接状态
     */
    public static final int DISCONNECT = 2;

    /**
     * 当前处于正在连接的状态
     */
    public static final int START_CONNECT = 3;

    /**
     * 当前连接失败
     */
    public static final int CONNECT_FAILED = 4;

    /**
     * 当前连接的VCI设备是非法设备
     */
    public static final int VCI_ILLEGAL = 5;

    /**
     * 连接超时
     */
    public static final int CONNECT_OUT_TIME = 6;

    /**
     * 蓝牙开启失败
     */
    public static final int BT_ENABLE_FAILED = 7;

    /**
     * 连接蓝牙超时
     */
    public static final int BLE_CONNECT_TIME_OUT = 8;

    /**
     * 用户选择取消
     */
    public static final int BT_SELECT_CANCEL = 9;

    /**
     * 蓝牙打开成功
     */
    public static final int OPEN_SUCCESS = 10;

    /**
     * 蓝牙没有权限
     */
    public static final int BLUETOOTH_NO_PERMISSION = 11;

    /**
     * VCI已连接
     */
    public static final int VCI_CONNECTED = 12;
}
