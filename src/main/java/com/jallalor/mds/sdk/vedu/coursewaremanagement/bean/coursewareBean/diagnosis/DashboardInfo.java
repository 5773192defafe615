/*
 * Holds the dashboard readings of a diagnosis. Status and gear are Integers starting at 0, the
 * timing, speed, mileage, driving, temperature and idling values are Strings starting empty, and
 * there is a list of lamp IDs. Only setLampItemIdList copies its argument. clone() gives a
 * field-by-field copy of the whole object.
 */
package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.diagnosis;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 仪表盘信息
 */

public class DashboardInfo implements Serializable,Cloneable {

    private Integer status = 0;//状态
    private String startRunTime = "";//启动至运行时间
    private String throttleRunTime = "";//从油门动作到运行的时间
    /**
     * The concrete ArrayList type is what lets setLampItemIdList call clone() on its argument,
     * since List has no public clone.
     */
    private ArrayList<Long> lampItemIdList = new ArrayList<>();//灯状态ID

    private String speed = "";//速度
    private String mileage = "";//里程
    private String driving = "";//行驶
    private Integer gear = 0;//档位
    private String temperature = "";//温度
    private String idling = "";//怠速

    public String getDriving() {
        return driving;
    }

    public Integer getGear() {
        return gear;
    }

    public String getIdling() {
        return idling;
    }

    public ArrayList<Long> getLampItemIdList() {
        return lampItemIdList;
    }

    public String getMileage() {
        return mileage;
    }

    public String getSpeed() {
        return speed;
    }

    public String getStartRunTime() {
        return startRunTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getThrottleRunTime() {
        return throttleRunTime;
    }

    public void setDriving(String driving) {
        this.driving = driving;
    }

    public void setGear(Integer gear) {
        this.gear = gear;
    }

    public void setIdling(String idling) {
        this.idling = idling;
    }

    public void setLampItemIdList(ArrayList<Long> lampItemIdList) {
        // ArrayList.clone makes a shallow copy holding the same Long references, which is enough
        // because Long is immutable. Later add or remove calls on the caller's list therefore no
        // longer reach this bean. A null argument throws NullPointerException.
        this.lampItemIdList = (ArrayList<Long>)lampItemIdList.clone();
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStartRunTime(String startRunTime) {
        this.startRunTime = startRunTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setThrottleRunTime(String throttleRunTime) {
        this.throttleRunTime = throttleRunTime;
    }

    @Override
    public DashboardInfo clone() {
        DashboardInfo obj = null;
        try {
            // Object.clone copies each field reference, so the copy shares its lampItemIdList with
            // the original until one of them calls setLampItemIdList. The String and Integer
            // fields are immutable and need no copying.
            obj = (DashboardInfo)super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable; the catch only satisfies the
            // checked exception, and in that case null would be returned.
            e.printStackTrace();
        }
        return obj;
    }
}
