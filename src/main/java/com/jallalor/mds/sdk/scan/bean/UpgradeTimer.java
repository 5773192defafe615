/*
 * Describes one timed upgrade task: which kind of item to upgrade, a time string, a frequency
 * list, three notification flags and an auto-update flag. type takes one of the five TYPE_
 * constants 0 to 4. A new instance has type 0, which equals TYPE_UPGRADE_APP, and every flag set
 * to 0.
 */
package com.jallalor.mds.sdk.scan.bean;

import java.util.List;

/**
 * 计时器的升级策略的详情
 */
public class UpgradeTimer {
    /**
     * 升级app
     */
    public static final int TYPE_UPGRADE_APP = 0;
    /**
     * 升级vci的升级
     */
    public static final int TYPE_VCI_FIRMWARE = 1;
    /**
     * vin路径
     */
    public static final int TYPE_VIN_DB_PATH = 2;
    /**
     * appmanifest的路径
     */
    public static final int TYPE_VIN_PATH = 3;
    /**
     * 升级相关联的插件的升级，包括多语言
     */
    public static final int TYPE_DIAGNOSE_RESOURCE = 4;
    /**
     * 更新发现的类型
     */
    private int type;

    /**
     * 升级的时间
     */
    private String time;

    /**
     * 升级的频率
     * 也是当天目前为止已经进行的次数
     * -1表示一直升级
     */
    private List<Integer> frequency;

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

    /**
     * 是否自动更新
     */
    private int autoUpdate;

    public int getApplication() {
        return application;
    }

    public int getAutoUpdate() {
        return autoUpdate;
    }

    public int getEquipment() {
        return equipment;
    }

    /**
     * Returns the stored list itself, or null if it was never set. The -1 marker from the field
     * comment is an element of this list, so callers have to look inside the list to find it.
     */
    public List<Integer> getFrequency() {
        return frequency;
    }

    public int getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setApplication(int application) {
        this.application = application;
    }

    public void setAutoUpdate(int autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    public void setEquipment(int equipment) {
        this.equipment = equipment;
    }

    /**
     * The list is kept by reference, so changes made through the caller's list also change this
     * timer's frequency.
     */
    public void setFrequency(List<Integer> frequency) {
        this.frequency = frequency;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * time is stored as a raw string; no format is parsed or checked here.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
