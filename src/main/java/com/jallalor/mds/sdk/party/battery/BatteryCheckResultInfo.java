/*
 * Carries one battery check outcome. It holds identifier strings for the VCI, the vehicle and the
 * device, a long start time, an int activation count, a type string, and a nested BatteryInfo with
 * the detailed readings. Every field is a plain get/set with no validation, so unset strings and
 * the BatteryInfo read back as null and the numeric fields as zero.
 */
package com.jallalor.mds.sdk.party.battery;

public class BatteryCheckResultInfo {
    private String vciSN;
    private String vehicleName;
    /**
     * No unit or time base is fixed here; the value 0 means the field was never set.
     */
    private long startTime;
    private int activateNum;
    private String type;
    /**
     * The only nested object. The setter stores the caller's reference, so later changes made to
     * that BatteryInfo show through this result.
     */
    private BatteryInfo mBatteryInfo;
    private String carNum;
    private String carBrand;
    private String carModel;
    private String deviceSn;
    /**
     * Kept apart from the vin inside the nested BmsCheckResult; nothing in this class reconciles
     * the two values.
     */
    private String manualVin;

    public int getActivateNum() {
        return activateNum;
    }

    public BatteryInfo getBatteryInfo() {
        return mBatteryInfo;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getManualVin() {
        return manualVin;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getType() {
        return type;
    }

    public String getVciSN() {
        return vciSN;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setActivateNum(int activateNum) {
        this.activateNum = activateNum;
    }

    public void setBatteryInfo(BatteryInfo mBatteryInfo) {
        this.mBatteryInfo = mBatteryInfo;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setManualVin(String manualVin) {
        this.manualVin = manualVin;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVciSN(String vciSN) {
        this.vciSN = vciSN;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }
}
