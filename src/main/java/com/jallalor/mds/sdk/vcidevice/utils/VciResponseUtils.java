package com.jallalor.mds.sdk.vcidevice.utils;

/**
 * 处理SPP指令返回的通用方法类
 */
public class VciResponseUtils {

    /**
     * 判断VciSDK返回数据是否为"OK"
     *
     * @param cmd      命令
     * @param cmdCount 指令长度
     * @return true:主板返回OK
     */
    public static boolean isResponseOK(byte[] cmd, int cmdCount) {

        // cmdCount is tested first, so cmd is indexed only when 6 bytes are reported. 79 and 75
        // are ASCII 'O' and 'K', and 0xA5 equals the byte sum 5+0+6+79+75 = 165.
        return cmdCount == 6 && cmd[0] == 5 && cmd[1] == 0 && cmd[2] == 6 && cmd[3] == 79
                && cmd[4] == 75 && cmd[5] == (byte) 0xA5;
    }

    /**
     * 判断VciSDK返回数据是否为"Success"
     *
     * @param cmd      命令
     * @param cmdCount 指令长度
     * @return true:主板返回Success
     */
    public static boolean isResponseSuccess(byte[] cmd, int cmdCount) {

        // The last byte is the sum of the first four: 0+0+5+0 = 5. The same rule gives 6 for
        // Failed and 7 for Error.
        return cmdCount == 5 && cmd[0] == 0x0 && cmd[1] == 0x00 && cmd[2] == 5 && cmd[3] == 0
                && cmd[4] == 5;
    }

    /**
     * 判断VciSDK返回数据是否为"Failed"
     *
     * @param cmd      命令
     * @param cmdCount 指令长度
     * @return true:主板返回Failed
     */
    public static boolean isResponseFailed(byte[] cmd, int cmdCount) {

        return cmdCount == 5 && cmd[0] == 0x0 && cmd[1] == 0x00 && cmd[2] == 5 && cmd[3] == 1
                && cmd[4] == 6;
    }

    /**
     * 判断VciSDK返回数据是否为"Error"
     *
     * @param cmd      命令
     * @param cmdCount 指令长度
     * @return true:主板返回Error
     */
    public static boolean isResponseError(byte[] cmd, int cmdCount) {

        return cmdCount == 5 && cmd[0] == 0x0 && cmd[1] == 0x00 && cmd[2] == 5 && cmd[3] == 2
                && cmd[4] == 7;
    }
}
