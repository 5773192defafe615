/*
 * Holds a flash size and erase unit, filled by parseFlashInfo, plus public static layout values:
 * eight sections of 0x00400000 bytes (0x02000000 in total) and three 4-byte lengths.
 */
package com.jallalor.mds.sdk.vcidevice.ecu;

/**
 * VCI的Flash信息
 */
public class FlashInfo {

    /**
     * 起始地址
     */
    public static int START_ADDR = 0x00000000;

    /**
     * 一个固定的扇区大小
     */
    public static int ONE_SECTION_SIZE = 0x00400000;

    /**
     * 扇区总数
     */
    public static int SECTION_COUNT = 8;

    /**
     * 文件数据的长度(在数据文件中占4字节)
     */
    public static int FILE_SIZE_SPACE_LEN = 4;

    /**
     * 擦除次数(在数据文件中占4字节)
     */
    public static int WIPE_TIMES_SPACE_LEN = 4;

    /**
     * 文件数据校验值(在数据文件中占4字节)
     */
    public static int FILE_SRC_SPACE_LEN = 4;

    // Flash大小(单位: Byte)
    private int size = 0;
    // Flash擦除单元(单位: Byte)
    private int wipeUnit = 1;

    public int getSize() {
        return size;
    }

    /**
     * Returns 1 until a setter stores another value, which may be zero if a reply holds zero.
     */
    public int getWipeUnit() {
        return wipeUnit;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setWipeUnit(int wipeUnit) {
        this.wipeUnit = wipeUnit;
    }
}
