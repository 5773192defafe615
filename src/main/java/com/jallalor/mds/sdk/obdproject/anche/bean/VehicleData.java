/*
 * Describes one vehicle as a row of the annotation-mapped table carListTable, plus two fields with
 * no column: a cmd string and a list of emission display entries. The String properties start as
 * "", so they read back empty rather than null until null is set explicitly. The list starts null.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.bean.EmissionDeviceShowData;

import java.util.List;

/**
 * 车辆数据实体类
 */
@Table ( name = "carListTable" )
public class VehicleData {
    // Each @Column name repeats its field name. Renaming a field keeps the old column as long as
    // the annotation string is left as it is.
    @Column ( name = "plateNum" )
    private String plateNum = "";

    @Column ( name = "vehicleType" )
    private String vehicleType = "";

    @Column ( name = "cylsh" )
    private String cylsh = "";

    @Column ( name = "carType" )
    private String carType = "";

    @Column ( name = "fuelType" )
    private String fuelType = "";

    /**
     * VIN
     */
    @Column ( name = "VIN" )
    private String VIN = "";

    /**
     * 生产厂商
     */
    @Column ( name = "made" )
    private String made = "";

    /**
     * 排量
     */
    @Column ( name = "engType" )
    private String engType = "";

    /**
     * 生产日期
     */
    @Column ( name = "madeDate" )
    private String madeDate = "";

    /**
     * 通讯协议
     */
    @Column ( name = "protocol" )
    private String protocol = "";

    /** 车辆排放检测次数 */
    @Column ( name = "testTimes" )
    private String testTimes = "";

    // Unlike the fields above, cmd and wrwkzzz carry no @Column annotation.
    private String cmd="";

    //车辆排放数据实体集合
    private List<EmissionDeviceShowData> wrwkzzz;

    public String getCarType() {
        return carType;
    }

    public String getCmd() {
        return cmd;
    }

    public String getCylsh() {
        return cylsh;
    }

    public String getEngType() {
        return engType;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getMade() {
        return made;
    }

    public String getMadeDate() {
        return madeDate;
    }

    public String getPlateNum() {
        return plateNum;
    }

    // The accessor pair is named ProtocolType, but it reads and writes the field protocol, which
    // maps to column "protocol". The property name differs from both.
    public String getProtocolType() {
        return protocol;
    }

    public String getTestTimes() {
        return testTimes;
    }

    public String getVIN() {
        return VIN;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    // This returns null until setWrwkzzz is called, so callers must check for null before
    // iterating.
    public List<EmissionDeviceShowData> getWrwkzzz() {
        return wrwkzzz;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setCylsh(String cylsh) {
        this.cylsh = cylsh;
    }

    public void setEngType(String engType) {
        this.engType = engType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setMade(String made) {
        this.made = made;
    }

    public void setMadeDate(String madeDate) {
        this.madeDate = madeDate;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setProtocolType(String protocol) {
        this.protocol = protocol;
    }

    public void setTestTimes(String testTimes) {
        this.testTimes = testTimes;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     *
     * @param wrwkzzz 车辆排放数据ui实体集合
     */
    public void setWrwkzzz(List<EmissionDeviceShowData> wrwkzzz) {
        // The caller's list reference is stored without copying it. Later changes to that list are
        // visible through getWrwkzzz.
        this.wrwkzzz = wrwkzzz;
    }


}
