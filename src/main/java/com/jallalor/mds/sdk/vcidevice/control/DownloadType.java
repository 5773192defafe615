/*
 * Kinds of firmware file sent to the VCI during an update; DOWNLOAD_NULL means none.
 */
package com.jallalor.mds.sdk.vcidevice.control;

/**
 * VCI升级时发送文件的类型
 */

public enum DownloadType {
    DOWNLOAD_NULL, DOWNLOAD_SDK_BIN, DOWNLOAD_APP_BIN, DOWNLOAD_DOIP_BIN
}
