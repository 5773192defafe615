/*
 * Maps each command sent to the VCI to its fixed byte frame. CMD_NULL and the three
 * DOWNLOAD_SDK/APP/DOIP entries hold empty arrays, so sending their frame as it stands sends no
 * bytes.
 */
package com.jallalor.mds.sdk.vcidevice.control;

/**
 * 发送到VCI的命令
 */

public enum VciCommond {
    CMD_NULL(new byte[]{}),
    READ_VCI_INFO(new byte[]{(byte) 0xC4, 0x00, 0x05, 0x00, (byte) 0xC9}),//读取VCI 信息
    UPDATE_CMD(new byte[]{0x05, 0x00, 0x05, 0x01, 0x0B}),
    AA_CMD(new byte[]{0x05, 0x00, 0x05, (byte) 0xAA, (byte) 0xB4}),
    RESTART_CMD(new byte[]{0x05, 0x00, 0x05, 0x02, 0x0C}),
    BLUETOOTH_COMMUNICATION_FORCE_CMD(new byte[]{0x05, 0x00, 0x05, 0x03, 0x0D}),
    DOWNLOAD_SDK_CMD(new byte[]{0x05, 0x00, 0x05, 0x10, 0x1A}),

    DOWNLOAD_APP_CMD(new byte[]{0x05, 0x00, 0x05, 0x11, 0x1B}),

    DOWNLOAD_DOIP_CMD(new byte[]{0x05, 0x00, 0x05, 0x12, 0x1C}),

    START_PROGRAM_CMD(new byte[]{0x05, 0x00, 0x05, 0x20, 0x2A}),

    DOWNLOAD_SDK(new byte[]{}),

    DOWNLOAD_APP(new byte[]{}),

    DOWNLOAD_DOIP(new byte[]{}),

    READ_VCI_SN(new byte[]{(byte) 0xCD, 0x00, 0x05, 0x0C, (byte) 0xDE});

    private byte[] cmdDatas;

    VciCommond(byte[] commond) {
        this.cmdDatas = commond;
    }

    /**
     * Returns the constant's own array, not a copy, so writing into it changes the frame for every
     * later user of that constant.
     */
    public byte[] getCmdDatas() {
        return cmdDatas;
    }
}
