/*
 * Holds a battery management summary as twenty-five string fields. The fields cover vehicle
 * identity, voltage and temperature extremes, current, capacities, charge and discharge totals,
 * cell and board counts, and state values. Every value is a string, so callers receive numbers
 * already formatted and must parse them themselves; nothing here validates or converts a value.
 * Each field has a plain getter and setter, and a field that was never set reads back as null.
 */
package com.jallalor.mds.sdk.party.battery;

public class BmsCheckResult {
    /**
     * The vin and mileage are kept as separate strings in this summary; BatteryCheckResultInfo
     * holds its own manualVin beside them, and nothing links the two.
     */
    private String vin;
    private String mileage;
    /**
     * The highest and lowest voltage are independent strings; nothing checks that the highest
     * value is not below the lowest.
     */
    private String highestVoltage;
    private String lowestVoltage;
    private String batteryType;
    private String batteryChargingTimes;
    /**
     * The lowest and highest temperature are declared apart, and no ordering between them is
     * enforced.
     */
    private String lowestTemperature;
    /**
     * nominalCapacity and ratedCapacity are two distinct fields with no link in this class, so
     * setting one leaves the other unchanged.
     */
    private String nominalCapacity;
    private String highestTemperature;
    private String totalCurrent;
    /**
     * The discharge and charging totals are stored exactly as given; neither is derived from the
     * other or from the capacity fields.
     */
    private String accumulatedDischargeCapacity;
    private String accumulatedChargingCapacity;
    private String soeEnergy;
    private String ratedCapacity;
    /**
     * numberOfCollectionBoards, singleTemperatureCount and singleVoltageCount are strings too. To
     * compare them with the sizes of the lists in BatteryInfo, parse them first, for example
     * Integer.parseInt on a count of "96" before comparing it with a list size.
     */
    private String numberOfCollectionBoards;
    private String resistance;
    private String batteryModel;
    private String vehicleManufacturingTime;
    private String allowChargingCurrent;
    private String differentialPressure;
    private String singleTemperatureCount;
    /**
     * socPower and socHealth are independent strings.
     * IBatteryDetectorCallback.updateBatterySocPower receives a power string, but nothing in this
     * class writes that value into socPower.
     */
    private String socPower;
    private String socHealth;
    private String singleVoltageCount;
    private String batteryTotalVoltage;

    /**
     * The accessors below are sorted alphabetically rather than in field order, and each one reads
     * or writes only its own field.
     */
    public String getAccumulatedChargingCapacity() {
        return accumulatedChargingCapacity;
    }

    public String getAccumulatedDischargeCapacity() {
        return accumulatedDischargeCapacity;
    }

    public String getAllowChargingCurrent() {
        return allowChargingCurrent;
    }

    public String getBatteryChargingTimes() {
        return batteryChargingTimes;
    }

    public String getBatteryModel() {
        return batteryModel;
    }

    public String getBatteryTotalVoltage() {
        return batteryTotalVoltage;
    }

    public String getBatteryType() {
        return batteryType;
    }

    public String getDifferentialPressure() {
        return differentialPressure;
    }

    public String getHighestTemperature() {
        return highestTemperature;
    }

    public String getHighestVoltage() {
        return highestVoltage;
    }

    public String getLowestTemperature() {
        return lowestTemperature;
    }

    public String getLowestVoltage() {
        return lowestVoltage;
    }

    public String getMileage() {
        return mileage;
    }

    public String getNominalCapacity() {
        return nominalCapacity;
    }

    public String getNumberOfCollectionBoards() {
        return numberOfCollectionBoards;
    }

    public String getRatedCapacity() {
        return ratedCapacity;
    }

    public String getResistance() {
        return resistance;
    }

    public String getSingleTemperatureCount() {
        return singleTemperatureCount;
    }

    public String getSingleVoltageCount() {
        return singleVoltageCount;
    }

    public String getSocHealth() {
        return socHealth;
    }

    public String getSocPower() {
        return socPower;
    }

    public String getSoeEnergy() {
        return soeEnergy;
    }

    public String getTotalCurrent() {
        return totalCurrent;
    }

    public String getVehicleManufacturingTime() {
        return vehicleManufacturingTime;
    }

    public String getVin() {
        return vin;
    }

    public void setAccumulatedChargingCapacity(String accumulatedChargingCapacity) {
        this.accumulatedChargingCapacity = accumulatedChargingCapacity;
    }

    public void setAccumulatedDischargeCapacity(String accumulatedDischargeCapacity) {
        this.accumulatedDischargeCapacity = accumulatedDischargeCapacity;
    }

    public void setAllowChargingCurrent(String allowChargingCurrent) {
        this.allowChargingCurrent = allowChargingCurrent;
    }

    public void setBatteryChargingTimes(String batteryChargingTimes) {
        this.batteryChargingTimes = batteryChargingTimes;
    }

    public void setBatteryModel(String batteryModel) {
        this.batteryModel = batteryModel;
    }

    public void setBatteryTotalVoltage(String batteryTotalVoltage) {
        this.batteryTotalVoltage = batteryTotalVoltage;
    }

    public void setBatteryType(String batteryType) {
        this.batteryType = batteryType;
    }

    public void setDifferentialPressure(String differentialPressure) {
        this.differentialPressure = differentialPressure;
    }

    public void setHighestTemperature(String highestTemperature) {
        this.highestTemperature = highestTemperature;
    }

    public void setHighestVoltage(String highestVoltage) {
        this.highestVoltage = highestVoltage;
    }

    public void setLowestTemperature(String lowestTemperature) {
        this.lowestTemperature = lowestTemperature;
    }

    public void setLowestVoltage(String lowestVoltage) {
        this.lowestVoltage = lowestVoltage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setNominalCapacity(String nominalCapacity) {
        this.nominalCapacity = nominalCapacity;
    }

    public void setNumberOfCollectionBoards(String numberOfCollectionBoards) {
        this.numberOfCollectionBoards = numberOfCollectionBoards;
    }

    public void setRatedCapacity(String ratedCapacity) {
        this.ratedCapacity = ratedCapacity;
    }

    public void setResistance(String resistance) {
        this.resistance = resistance;
    }

    public void setSingleTemperatureCount(String singleTemperatureCount) {
        this.singleTemperatureCount = singleTemperatureCount;
    }

    public void setSingleVoltageCount(String singleVoltageCount) {
        this.singleVoltageCount = singleVoltageCount;
    }

    public void setSocHealth(String socHealth) {
        this.socHealth = socHealth;
    }

    public void setSocPower(String socPower) {
        this.socPower = socPower;
    }

    public void setSoeEnergy(String soeEnergy) {
        this.soeEnergy = soeEnergy;
    }

    public void setTotalCurrent(String totalCurrent) {
        this.totalCurrent = totalCurrent;
    }

    public void setVehicleManufacturingTime(String vehicleManufacturingTime) {
        this.vehicleManufacturingTime = vehicleManufacturingTime;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
