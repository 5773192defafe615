/*
 * Lists the stages and failures of a VCI update, each with a numeric code running 0 to 10 in
 * declaration order and a message; only the two READ_VCI_INFO entries carry non-empty text.
 */
package com.jallalor.mds.sdk.vcidevice;

/**
 * VCI升级时的状态
 */

public enum VciUpdateStatus {
    READ_VCI_INFO(0, "正在读取VCI信息"),
    READ_VCI_INFO_FAIL(1, "VCI信息读取失败,请确实是否已连接"),
    /**
     * From here on every message is empty, so callers that show text to users must supply it
     * themselves.
     */
    SDK_UPDATING(2, ""),
    APP_UPDATING(3, ""),
    DOIP_UPDATING(4, ""),
    SDK_UPDATE_ERROR(5,""),
    APP_UPDATE_ERROR(6,""),
    DOIP_UPDATE_ERROR(7,""),
    UPDATE_FAIL(8,""),
    VCI_INIT_FAILED(9, ""),
    UPDATE_FINISH(10, "");
    private int statusCode;
    private String message;

    VciUpdateStatus(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
