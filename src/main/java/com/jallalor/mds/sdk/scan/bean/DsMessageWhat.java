package com.jallalor.mds.sdk.scan.bean;

/**
 * Desc: 接收网络消息的 what 常量
 */

public class DsMessageWhat {

    /**
     * A Handler Message what code for network state messages; it must not equal any other what
     * code that reaches the same Handler.
     */
    public static final int NET_WORK_STATE_MSG = 0x120001;

}
