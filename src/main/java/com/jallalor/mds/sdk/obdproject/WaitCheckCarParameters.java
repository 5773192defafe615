/*
 * Holds the identity and test details of a vehicle awaiting inspection as plain strings, read and
 * written only through getters and setters that do no checking. The constructor starts every field
 * at the empty string except testTimes, which stays null until setTestTimes is called, so callers
 * reading it earlier must handle null.
 */
package com.jallalor.mds.sdk.obdproject;

// 待检车辆信息
public class WaitCheckCarParameters {
    private String plateNum; // 车牌号
    private String plateType; // 号牌类型
    private String cylsh;
    private String wCarType; // 车辆类别
    private String fuelType; // 燃料类型
    private String wVin; // VIN码
    private String wMade; // 车辆生产企业名称
    private String wEngType; // 发动机型号
    private String protocol; // 通信协议
    /**
     * Not set in the constructor, so a new object returns null here, unlike every other field.
     */
    private String testTimes; // 检测次数
    private String madeDate; // 车辆出厂年月

    /**
     * Empty strings let callers concatenate or compare fields without null checks, though any
     * setter can still store null afterwards.
     */
    public WaitCheckCarParameters() {
        plateNum = "";
        plateType = "";
        cylsh = "";
        wCarType = "";
        fuelType = "";
        wVin = "";
        wMade = "";
        wEngType = "";
        madeDate = "";
        protocol = "";
    }

    public String getCylsh() {
        return cylsh;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getMadeDate() {
        return madeDate;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getPlateType() {
        return plateType;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getTestTimes() {
        return testTimes;
    }

    public String getwCarType() {
        return wCarType;
    }

    public String getwEngType() {
        return wEngType;
    }

    public String getwMade() {
        return wMade;
    }

    public String getwVin() {
        return wVin;
    }

    public void setCylsh(String cylsh) {
        this.cylsh = cylsh;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setMadeDate(String madeDate) {
        this.madeDate = madeDate;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setTestTimes(String testTimes) {
        this.testTimes = testTimes;
    }

    public void setwCarType(String wCarType) {
        this.wCarType = wCarType;
    }

    public void setwEngType(String wEngType) {
        this.wEngType = wEngType;
    }

    public void setwMade(String wMade) {
        this.wMade = wMade;
    }

    public void setwVin(String wVin) {
        this.wVin = wVin;
    }
}
