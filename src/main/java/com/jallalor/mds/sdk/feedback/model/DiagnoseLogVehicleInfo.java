package com.jallalor.mds.sdk.feedback.model;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;
import com.jallalor.mds.sdk.feedback.db.DiagnoseLogDbManager;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;

/**
 * The table name comes from DiagnoseLogDbManager, so renaming it there changes the table this
 * class maps to.
 */
@Table(name = DiagnoseLogDbManager.TABLE_NAME_LOG)
public class DiagnoseLogVehicleInfo {
    /**
     * Filled in by the database on save; an object that was never saved keeps 0.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * 车辆ID
     **/
    @Column(name = "vehicle_id")
    private String vehicleId = "";
    /**
     * VCI序列号
     **/
    @Column(name = "vci_sn")
    private String VciSn = "";
    /**
     * 车辆国家
     **/
    @Column(name = "country")
    private String Country = "";
    /**
     * 车辆品牌
     **/
    @Column(name = "brand")
    private String Brand = "";
    /**
     * 车辆型号
     **/
    @Column(name = "vehicle")
    private String Vehicle = "";
    /**
     * VIN码
     **/
    @Column(name = "vin")
    private String VIN = "";
    /**
     * 记录路径
     **/
    @Column(name = "active_path")
    private String activePath = "";
    /**
     * Stored in column "data", which queryDataByDate matches with equality.
     */
    @Column(name = "data")
    private String nameDateDir = "";
    @Column(name = "time")
    private String nameTimePoint = "";
    @Column(name = "log_name")
    private String nameLog = "";
    @Column(name = "record_time")
    private String recordTime = "";

    /**
     * Leaves id, nameTimePoint and recordTime as they are, so a cleared object still carries its
     * identity and time values.
     */
    public void clear() {
        vehicleId = "";
        VciSn = "";
        Country = "";
        Brand = "";
        Vehicle = "";
        VIN = "";
        activePath = "";
        nameDateDir = "";
        nameLog = "";
    }

    public String getActivePath() {
        return activePath == null ? "" : activePath;
    }

    public String getBrand() {
        return Brand == null ? "" : Brand;
    }

    public String getCountry() {
        return Country == null ? "" : Country;
    }

    public int getId() {
        return id;
    }

    public String getNameDateDir() {
        return nameDateDir == null ? "" : nameDateDir;
    }

    public String getNameLog() {
        return nameLog == null ? "" : nameLog;
    }

    public String getNameTimePoint() {
        return nameTimePoint == null ? "" : nameTimePoint;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getVIN() {
        return VIN == null ? "" : VIN;
    }

    public String getVciSN() {
        return VciSn == null ? "" : VciSn;
    }

    public String getVehicle() {
        return Vehicle == null ? "" : Vehicle;
    }

    public String getVehicleId() {
        return vehicleId == null ? "" : vehicleId;
    }

    // Stores the path relative to the mds root and collapses repeated slashes
    public void setActivePath(String activePath) {
        // The mds root is read through ScanPhoneSpUtils; when it or the argument is null the value
        // is stored untouched.
        if (activePath != null && ScanPhoneSpUtils.INSTANCE.getMdsPath() != null) {
            // The prefix is removed by length alone: with root "/sdcard/mds", the input
            // "/sdcard/mds//log/a.txt" becomes "//log/a.txt", which the next step reduces to
            // "/log/a.txt".
            if (activePath.length() >= ScanPhoneSpUtils.INSTANCE.getMdsPath().length()) {
                activePath = activePath.substring(ScanPhoneSpUtils.INSTANCE.getMdsPath().length(),
                        activePath.length());
            }

            activePath = activePath.replaceAll("[/]{2,}", "/");
        }

        this.activePath = activePath;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNameDateDir(String nameDateDir) {
        this.nameDateDir = nameDateDir;
    }

    public void setNameLog(String nameLog) {
        // The argument must not be null, since replaceAll on null throws NullPointerException;
        // runs of two or more slashes become one.
        nameLog = nameLog.replaceAll("[/]{2,}", "/");
        this.nameLog = nameLog;
    }

    public void setNameTimePoint(String nameTimePoint) {
        this.nameTimePoint = nameTimePoint;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public void setVciSn(String vciSn) {
        VciSn = vciSn;
    }

    public void setVehicle(String vehicle) {
        Vehicle = vehicle;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public String toString() {
        // Joins the date directory and time point with no separator; a field set to null through
        // its setter makes this throw NullPointerException.
        return nameDateDir.toString() + nameTimePoint.toString();
    }
}
