package com.jallalor.mds.sdk.vcidevice.ecu;

/**
 * The head of one flash section as the VCI reports it: how often it was wiped, and the CRC32 and
 * size of the file it holds (4 bytes each).
 */
public class FlashSectionInfo {
    public int sectionIndex;
    public byte[] wipeTimes = new byte[4];
    public byte[] crc32Data = new byte[4];
    public byte[] fileSizeData = new byte[4];
}
