/*
 * Holds one pushed strategy message as a plain bean: its content text, a type string and three
 * integer notification flags. The two string constants give the type values REMIND and
 * REGULARREPORT, but setType stores any string without checking it against them.
 */
package com.jallalor.mds.sdk.scan.bean;

/**
 * 车辆策略推送
 */
public class StrategyPushInfo {
    /**
     * 推送类型
     */
    public static final String WAIT_SCAN_TIME_TYPE = "REMIND";
    /**
     * 推送类型
     */
    public static final String REGULAR_REPORT_TIME_TYPE = "REGULARREPORT";

    /**
     * 推送的内容
     */
    private String content;
    /**
     * 推送类型
     */
    private String type;
    /**
     * 1-允许；0-不允许
     * 允许通知表示角标等信息的显示
     */
    private int state;
    /**
     * 1-允许；0-不允许
     * 是否允许应用显示通知信息
     */
    private int application;
    /**
     * 设备通知是因为权限比较低爱你敢是否通知的
     */
    private int equipment;

    public int getApplication() {
        return application;
    }

    public String getContent() {
        return content;
    }

    public int getEquipment() {
        return equipment;
    }

    /**
     * On a new instance, state, application and equipment are all 0. For state and application,
     * the field comments say 0 means not allowed.
     */
    public int getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public void setApplication(int application) {
        this.application = application;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEquipment(int equipment) {
        this.equipment = equipment;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }
}
