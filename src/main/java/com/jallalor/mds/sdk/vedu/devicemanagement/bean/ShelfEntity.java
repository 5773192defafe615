/*
 * Serializable holder for one shelf's connection state and assignment: connect status, device id,
 * plate number, real name, series, shelf code, shelf id and system name. deviceId and shelfId are
 * primitive long and read as 0 when unset; connectStatus is a boxed Integer and reads as null.
 */
package com.jallalor.mds.sdk.vedu.devicemanagement.bean;

import java.io.Serializable;

public class ShelfEntity implements Serializable{
    private Integer connectStatus;
    private long deviceId;
    private String plateNumber;
    private String realName;

    public Integer getConnectStatus() {
        return connectStatus;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getRealName() {
        return realName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getShelfCode() {
        return shelfCode;
    }

    public long getShelfId() {
        return shelfId;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setConnectStatus(Integer connectStatus) {
        this.connectStatus = connectStatus;
    }

    /**
     * Takes a primitive long, so a null Long argument throws NullPointerException during unboxing.
     */
    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setShelfCode(String shelfCode) {
        this.shelfCode = shelfCode;
    }

    public void setShelfId(long shelfId) {
        this.shelfId = shelfId;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    /**
     * These fields are declared after the accessors that use them; placement does not change
     * behavior.
     */
    private String seriesName;
    private String shelfCode;
    private long shelfId;
    private String systemName;
}
