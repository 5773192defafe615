package com.jallalor.mds.sdk.vcidevice.control;

/**
 * 发送到VCI的命令
 */

public enum VciCommond {
    CMD_NULL(new byte[]{}),
    READ_VCI_INFO(new byte[]{}),//读取VCI 信息
    UPDATE_CMD(new byte[]{}),
    AA_CMD(new byte[]{}),
    RESTART_CMD(new byte[]{}),
    BLUETOOTH_COMMUNICATION_FORCE_CMD(new byte[]{}),
    DOWNLOAD_SDK_CMD(new byte[]{}),

    DOWNLOAD_APP_CMD(new byte[]{}),

    DOWNLOAD_DOIP_CMD(new byte[]{}),

    START_PROGRAM_CMD(new byte[]{}),

    DOWNLOAD_SDK(new byte[]{}),

    DOWNLOAD_APP(new byte[]{}),

    DOWNLOAD_DOIP(new byte[]{}),

    READ_VCI_SN(new byte[]{});

    private byte[] cmdDatas;

    VciCommond(byte[] commond) {
        this.cmdDatas = commond;
    }

    public byte[] getCmdDatas() {
        return cmdDatas;
    }
}
