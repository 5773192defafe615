/*
 * Builds the byte frames sent to the VCI for flash and app tasks, and decodes its flash-info
 * reply. Each builder uses the same layout: a function code at index 0, the total frame length
 * big-endian in indices 1–2, big-endian parameters from index 3, and a last checksum byte equal to
 * the sum of all earlier bytes modulo 256. The int/byte-array helpers convert between an int and
 * four big-endian bytes. parseFlashInfo turns a reply into a FlashInfo, and all methods are static
 * with no shared state.
 */
package com.jallalor.mds.sdk.vcidevice.ecu;

import java.util.Arrays;

/**
 * 预编程的常用工具类
 */
public class EcuWriteUtils {

    /**
     * 字节数组转int
     *
     * @param buffer 数据源
     * @return 返回int
     */
    public static int byteArrayToInt(byte[] buffer) {
        // Reads only the first four bytes as a big-endian int, so buffer needs length 4 or more;
        // masking each byte with 0xFF stops negative bytes from sign-extending. Example: {0x00,
        // 0x00, 0x01, 0x02} gives 0x0102 = 258.
        return (buffer[3] & 0xFF | (buffer[2] & 0xFF) << 8 | (buffer[1] & 0xFF) << 16 | (buffer[0] & 0xFF) << 24);
    }

    /**
     * 获取校验文件CRC32命令数据
     *
     * @param crc32 需要校验的Crc32值
     * @return 返回vci命令数据
     */
    public static byte[] getCheckFileCRC32CmdData(int crc32) {

        // Eight bytes: function code, two length bytes, four CRC bytes and the checksum.
        int cmdLen = 8;
        byte[] cmd = new byte[cmdLen];
        Arrays.fill(cmd, (byte) 0);     // 填0
        cmd[0] = (byte) 0xCB;           // 功能码
        cmd[1] = (byte) 0x00;           // 命令长度高8位
        cmd[2] = (byte) cmdLen;         // 命令长度低8位

        // The byte cast keeps only the low 8 bits, so the sign extension of >> on a negative crc32
        // never reaches the frame.
        cmd[3] = (byte) ((crc32 & 0xFF000000) >> 24);      // CRC32高8位
        cmd[4] = (byte) ((crc32 & 0x00FF0000) >> 16);      // CRC32第二8位
        cmd[5] = (byte) ((crc32 & 0x0000FF00) >> 8);       // CRC32第三8位
        cmd[6] = (byte) (crc32 & 0x000000FF);       // CRC32第四8位

        // 校验码
        for (int i = 0; i < cmdLen - 1; i++) {
            // Compound += on a byte narrows after each addition, so the checksum wraps modulo 256;
            // the loop stops before the last index so the checksum never adds itself.
            cmd[cmdLen - 1] += cmd[i];
        }
        return cmd;
    }

    /**
     * 获取安装App到设备上的命令数据
     *
     * @param crc32 新版App的Crc32
     * @return 返回vci命令数据
     */
    public static byte[] getInstallAppCmdData(int crc32) {

        // Same layout as the CRC check frame; only the function code differs.
        int cmdLen = 8;
        byte[] cmd = new byte[cmdLen];
        Arrays.fill(cmd, (byte) 0);     // 填0
        cmd[0] = (byte) 0xCC;           // 功能码
        cmd[1] = (byte) 0x00;           // 命令长度高8位
        cmd[2] = (byte) cmdLen;         // 命令长度低8位

        cmd[3] = (byte) ((crc32 & 0xFF000000) >> 24);      // CRC32高8位
        cmd[4] = (byte) ((crc32 & 0x00FF0000) >> 16);      // CRC32第二8位
        cmd[5] = (byte) ((crc32 & 0x0000FF00) >> 8);       // CRC32第三8位
        cmd[6] = (byte) (crc32 & 0x000000FF);       // CRC32第四8位

        // 校验码
        for (int i = 0; i < cmdLen - 1; i++) {
            cmd[cmdLen - 1] += cmd[i];
        }
        return cmd;
    }

    /**
     * 获取重启VCI的命令数据
     *
     * @return 返回vci命令数据
     */
    public static byte[] getResetVciCmdData() {

        // Ten bytes: function code, two length bytes, 0xAA, five ASCII letters and the checksum.
        int cmdLen = 10;
        byte[] cmd = new byte[cmdLen];
        Arrays.fill(cmd, (byte) 0);     // 填0
        cmd[0] = (byte) 0xC1;           // 功能码
        cmd[1] = (byte) 0x00;           // 命令长度高8位
        cmd[2] = (byte) cmdLen;         // 命令长度低8位

        cmd[3] = (byte) 0xAA;
        cmd[4] = (byte) 'R';
        cmd[5] = (byte) 'E';
        cmd[6] = (byte) 'S';
        cmd[7] = (byte) 'E';
        cmd[8] = (byte) 'T';

        // 校验码
        for (int i = 0; i < cmdLen - 1; i++) {
            cmd[cmdLen - 1] += cmd[i];
        }
        return cmd;
    }

    /**
     * 获取VCI数据文件发送器信息命令数据(Flash大小,Flash擦除单位)
     *
     * @return 返回vci命令数据
     */
    public static byte[] getFlashInfoSenderCmdData() {

        int cmdLen = 5;
        byte[] cmd = new byte[cmdLen];
        Arrays.fill(cmd, (byte) 0);     // 填0
        cmd[0] = (byte) 0xC7;           // 功能码
        cmd[1] = (byte) 0x00;           // 命令长度高8位
        cmd[2] = (byte) cmdLen;         // 命令长度低8位

        // 校验码
        cmd[3] = 0x00;
        // No parameters: index 3 stays zero and the checksum in index 4 is 0xC7 + 0x00 + 0x05 +
        // 0x00 = 0xCC.
        for (int i = 0; i < cmdLen - 1; i++) {
            cmd[cmdLen - 1] += cmd[i];
        }
        return cmd;
    }

    /**
     * 获取擦除Flash指定区域的命令数据
     *
     * @param start 起始地址
     * @param len   长度
     * @return 返回vci命令数据
     */
    public static byte[] getWipeFlashSectionCmdData(int start, int len) {

        // Twelve bytes: three header bytes, four for start, four for len and one checksum;
        // getReadDataFromFlashCmdData uses the same layout with code 0xCA.
        int cmdLen = 12;
        byte[] cmd = new byte[cmdLen];
        Arrays.fill(cmd, (byte) 0);     // 填0
        cmd[0] = (byte) 0xC8;           // 功能码
        cmd[1] = (byte) 0x00;           // 命令长度高8位
        cmd[2] = (byte) cmdLen;         // 命令长度低8位

        cmd[3] = (byte) ((start & 0xFF000000) >> 24);      // start高8位
        cmd[4] = (byte) ((start & 0x00FF0000) >> 16);      // start第二8位
        cmd[5] = (byte) ((start & 0x0000FF00) >> 8);       // start第三8位
        cmd[6] = (byte) (start & 0x000000FF);       // start第四8位

        cmd[7] = (byte) ((len & 0xFF000000) >> 24);        // len高8位
        cmd[8] = (byte) ((len & 0x00FF0000) >> 16);        // len第二8位
        cmd[9] = (byte) ((len & 0x0000FF00) >> 8);         // len第三8位
        cmd[10] = (byte) (len & 0x000000FF);         // len第四8位

        // 校验码
        for (int i = 0; i < cmdLen - 1; i++) {
            cmd[cmdLen - 1] += cmd[i];
        }
        return cmd;
    }

    /**
     * 写ECU程序到Flash的指令数据
     *
     * @param start       起始地址
     * @param loadSection 待发数据
     * @return 返回vci命令数据
     */
    public static byte[] getWriteToFlashCmdData(int start, byte[] loadSection) {

        // The frame grows with the payload: three header bytes, four start bytes, the payload from
        // index 7, then the checksum. A null loadSection throws here.
        int cmdLen = 8 + loadSection.length;
        byte[] cmd = new byte[cmdLen];
        Arrays.fill(cmd, (byte) 0);     // 填0
        cmd[0] = (byte) 0xC9;           // 功能码
        // Only the low 16 bits of cmdLen are written, so the length field matches the frame only
        // while cmdLen is at most 0xFFFF. For example, a 256-byte payload gives 264 = 0x0108, so
        // cmd[1] = 0x01 and cmd[2] = 0x08.
        cmd[1] = (byte) ((cmdLen & 0xFF00) >> 8);      // 命令长度高8位
        cmd[2] = (byte) (cmdLen & 0x00FF);      // 命令长度低8位

        cmd[3] = (byte) ((start & 0xFF000000) >> 24);      // start高8位
        cmd[4] = (byte) ((start & 0x00FF0000) >> 16);      // start第二8位
        cmd[5] = (byte) ((start & 0x0000FF00) >> 8);       // start第三8位
        cmd[6] = (byte) (start & 0x000000FF);       // start第四8位

        System.arraycopy(loadSection, 0, cmd, 7, loadSection.length);

        // 校验码
        for (int i = 0; i < cmdLen - 1; i++) {
            cmd[cmdLen - 1] += cmd[i];
        }
        return cmd;
    }

    /**
     * 获取读取Flash指定区域的命令数据
     *
     * @param start 起始地址
     * @param len   长度
     * @return 返回vci命令数据
     */
    public static byte[] getReadDataFromFlashCmdData(int start, int len) {

        int cmdLen = 12;
        byte[] cmd = new byte[cmdLen];
        Arrays.fill(cmd, (byte) 0);     // 填0
        cmd[0] = (byte) 0xCA;           // 功能码
        cmd[1] = (byte) 0x00;           // 命令长度高8位
        cmd[2] = (byte) cmdLen;         // 命令长度低8位

        cmd[3] = (byte) ((start & 0xFF000000) >> 24);      // start高8位
        cmd[4] = (byte) ((start & 0x00FF0000) >> 16);      // start第二8位
        cmd[5] = (byte) ((start & 0x0000FF00) >> 8);       // start第三8位
        cmd[6] = (byte) (start & 0x000000FF);       // start第四8位

        cmd[7] = (byte) ((len & 0xFF000000) >> 24);        // len高8位
        cmd[8] = (byte) ((len & 0x00FF0000) >> 16);        // len第二8位
        cmd[9] = (byte) ((len & 0x0000FF00) >> 8);         // len第三8位
        cmd[10] = (byte) (len & 0x000000FF);         // len第四8位

        // 校验码
        for (int i = 0; i < cmdLen - 1; i++) {
            cmd[cmdLen - 1] += cmd[i];
        }
        return cmd;
    }

    /**
     * int转为字节数组
     *
     * @param res 源数据
     * @return 返回数组
     */
    public static byte[] intToByteArray(int res) {
        // Inverse of byteArrayToInt: 258 yields {0x00, 0x00, 0x01, 0x02}.
        byte[] targets = new byte[4];
        targets[0] = (byte) ((res >> 24) & 0xFF);
        targets[1] = (byte) ((res >> 16) & 0xFF);
        targets[2] = (byte) ((res >> 8) & 0xFF);
        targets[3] = (byte) (res & 0xFF);
        return targets;
    }

    /**
     * 解析VCI的Flash信息
     *
     * @param data SPP返回的应答数据
     * @param len  应答数据长度(未使用)
     * @return 返回Flash的信息
     */
    public static FlashInfo parseFlashInfo(byte[] data, int len) {

        // 获取VCI的FLASH大小(4字节,单位: Byte)
        int flashSize = (data[6] & 0xFF) | (data[5] << 8 & 0xFF00) |
                (data[4] << 16 & 0xFF0000) | (data[3] << 24 & 0xFF000000);
        // 获取VCI的Flash擦除单元(4字节,单位: Byte)
        int wipeUnit = (data[7] << 24 & 0xFF000000) |
                (data[8] << 16 & 0xFF0000) | (data[9] << 8 & 0xFF00) | (data[10] & 0xFF);
        // Reply bytes 0–2 are skipped. The size comes from indices 3–6 and the wipe unit from
        // 7–10, both big-endian, so data needs at least 11 bytes, and len is never read. Each
        // shifted byte is masked: data[5] = 0x80 shifts to 0xFFFF8000, and & 0xFF00 cuts it to
        // 0x8000.
        FlashInfo flashInfo = new FlashInfo();
        flashInfo.setSize(flashSize);
        flashInfo.setWipeUnit(wipeUnit);

        return flashInfo;
    }
}
