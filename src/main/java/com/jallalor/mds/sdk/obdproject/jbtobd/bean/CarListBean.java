/*
 * Holds one vehicle record: VIN, plate number, type, brand, model and further string fields, plus
 * six fields typed Object. No field has a default, so every getter returns null until its setter
 * is called. OBDCarListBean carries a list of these records as its data, one element per vehicle.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.bean;

public class CarListBean {

    private String vin;
    private String plateNum;
    private String vehicleType;
    private String vehicleBrand;
    private String vehicleModel;
    /**
     * isNewCar is a String, not a boolean, so compare its text rather than treating it as a flag.
     */
    private String isNewCar;
    /**
     * cylsh, sucExp, made and obdDet are plain strings, with no parsing or validation in this
     * class.
     */
    private String cylsh;
    private String engType;
    private String fuelType;
    private String carType;
    private String sucExp;
    private String made;
    private String obdDet;
    /**
     * date is a raw string; this class does not parse or check its format.
     */
    private String date;
    /**
     * The fields flag through obdData are typed Object, so their runtime type is whatever the
     * producer stored. Check with instanceof before casting, because a wrong cast fails only at
     * runtime.
     */
    private Object flag;
    private Object appVersion;
    private Object diagnosticVersion;
    private Object startTime;
    private Object endTime;
    private Object obdData;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getIsNewCar() {
        return isNewCar;
    }

    public void setIsNewCar(String isNewCar) {
        this.isNewCar = isNewCar;
    }

    public String getCylsh() {
        return cylsh;
    }

    public void setCylsh(String cylsh) {
        this.cylsh = cylsh;
    }

    public String getEngType() {
        return engType;
    }

    public void setEngType(String engType) {
        this.engType = engType;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getSucExp() {
        return sucExp;
    }

    public void setSucExp(String sucExp) {
        this.sucExp = sucExp;
    }

    public String getMade() {
        return made;
    }

    public void setMade(String made) {
        this.made = made;
    }

    public String getObdDet() {
        return obdDet;
    }

    public void setObdDet(String obdDet) {
        this.obdDet = obdDet;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Each Object getter returns the stored value unchanged and may return null, so the caller
     * both checks and casts it.
     */
    public Object getFlag() {
        return flag;
    }

    public void setFlag(Object flag) {
        this.flag = flag;
    }

    public Object getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(Object appVersion) {
        this.appVersion = appVersion;
    }

    public Object getDiagnosticVersion() {
        return diagnosticVersion;
    }

    public void setDiagnosticVersion(Object diagnosticVersion) {
        this.diagnosticVersion = diagnosticVersion;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getObdData() {
        return obdData;
    }

    public void setObdData(Object obdData) {
        this.obdData = obdData;
    }
}
