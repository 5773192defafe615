/*
 * Carries one push notification as a serial string, an integer type code and a JSON text payload,
 * with constants naming the type codes 0 to 10.
 */
package com.jallalor.mds.sdk.scan.bean;

public class PushMessage {
    /**
     * Codes 0 to 10 are meant for pushInfoType, but the setter below accepts any int and nothing
     * in this class checks it against this list.
     */
    public static final int TOKEN_CONFIRM_INFO_TYPE = 0;
    public static final int HEART_BEAT_INFO_TYPE = 1;
    public static final int STRATEGY_PUSH_INFO_TYPE = 2;
    public static final int CLIENT_UPGRADE_INFO = 3;
    public static final int DIAGNOSE_RESOURCE_UPDATE_INFO_TYPE = 4;
    public static final int UPGRADE_STRATEGY_INFO_TYPE = 5;
    public static final int UPGRADE_VIN_DB_UPDATE_TYPE = 6;
    public static final int UPGRADE_VCI_DB_UPDATE_TYPE = 7;
    /**
     * 故障诊断项目信息变化
     */
    public static final int DS_MAIN_MENU_TYPE = 8;
    /**
     * 系统(官方)消息
     */
    public static final int SP_SYSTEM_MESSAGE_TYPE = 9;
    /**
     * 活动消息
     */
    public static final int SP_ACTIVITY_MESSAGE_TYPE = 10;

    private String pushInfoSn;
    private int pushInfoType;
    /**
     * Kept as raw text; this class does not parse it.
     */
    private String json;

    public String getJson() {
        return json;
    }

    public String getPushInfoSn() {
        return pushInfoSn;
    }

    public int getPushInfoType() {
        return pushInfoType;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setPushInfoSn(String pushInfoSn) {
        this.pushInfoSn = pushInfoSn;
    }

    public void setPushInfoType(int pushInfoType) {
        this.pushInfoType = pushInfoType;
    }
}
