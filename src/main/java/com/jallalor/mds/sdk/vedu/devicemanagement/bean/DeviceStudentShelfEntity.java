/*
 * Plain holder for one row linking a device, a student and a shelf, with plate number, real name,
 * series, shelf code, status and system name. Unlike ShelfAndDeviceEntity it does not implement
 * Serializable, and all its ids are boxed, so missing values stay null rather than becoming zero.
 */
package com.jallalor.mds.sdk.vedu.devicemanagement.bean;

public class DeviceStudentShelfEntity{

    public Long getDeviceId() {
        return deviceId;
    }

    public Long getDeviceStudentShelfId() {
        return deviceStudentShelfId;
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

    public Long getShelfId() {
        return shelfId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceStudentShelfId(Long deviceStudentShelfId) {
        this.deviceStudentShelfId = deviceStudentShelfId;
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

    public void setShelfId(Long shelfId) {
        this.shelfId = shelfId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    /**
     * Every field here starts null; status is a boxed Integer, so unboxing getStatus into an int
     * throws NullPointerException while it is unset.
     */
    private Long deviceId;
    private Long deviceStudentShelfId;
    private String plateNumber;
    private String realName;
    private String seriesName;
    private String shelfCode;
    private Long shelfId;
    private Integer status;
    private String systemName;

}
