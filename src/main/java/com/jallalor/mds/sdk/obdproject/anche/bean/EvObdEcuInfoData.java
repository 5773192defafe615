/*
 * Gathers descriptive data for one vehicle: identity, battery, drive motor, engine and fuel
 * values, a list of EvOBdDtc entries and two communication text fields. The String fields only
 * hold text and are never parsed here. The list is the one shared, mutable piece of state. Because
 * it is stored and returned by reference, the bean and whoever built the list see the same
 * entries.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

import java.util.List;

public class EvObdEcuInfoData {
    /**
     * Twenty-one descriptive values are Strings preset to "", so they read as empty text until
     * set.
     */
    private String Vehicletype = "";
    private String VIN = "";
    private String PoreElectricDrivingRange = "";
    private String ShiftRatio = "";
    private String BatteryCapacity = "";
    private String PowerBatterySystemRatedV = "";
    private String PowerBatteryTyoe = "";
    private String PowerBatteryCoolingMode = "";
    private String DriverMotorRatedV = "";
    private String DriverMotorMAxI = "";
    private String DriverMotorNumber = "";
    private String DriverMotorCoolingMode = "";
    private String DriverMotorRatedPower = "";
    private String DriverMotorMaxPower = "";
    private String DriverMotorMaxRev = "";
    private String DriverMotorMaxTorque = "";
    private String EngineNumber = "";
    private String FuelType = "";
    private String ROZ = "";
    private String MaxOutputPower = "";
    private String MaxOutputTorque = "";
    /**
     * dtcs is the only field without a default. It stays null, not an empty list, until setDtcs
     * runs, so a bean with no codes set cannot be iterated without a null check.
     */
    private List<EvOBdDtc> dtcs;
    /**
     * commsituation and commdetails sit apart from the vehicle values and, like them, start as "".
     */
    private String commsituation = "";
    private String commdetails = "";

    public String getBatteryCapacity() {
        return this.BatteryCapacity;
    }

    public String getCommdetails() {
        return this.commdetails;
    }

    public String getCommsituation() {
        return this.commsituation;
    }

    public String getDriverMotorCoolingMode() {
        return this.DriverMotorCoolingMode;
    }

    public String getDriverMotorMAxI() {
        return this.DriverMotorMAxI;
    }

    public String getDriverMotorMaxPower() {
        return this.DriverMotorMaxPower;
    }

    public String getDriverMotorMaxRev() {
        return this.DriverMotorMaxRev;
    }

    public String getDriverMotorMaxTorque() {
        return this.DriverMotorMaxTorque;
    }

    public String getDriverMotorNumber() {
        return this.DriverMotorNumber;
    }

    public String getDriverMotorRatedPower() {
        return this.DriverMotorRatedPower;
    }

    public String getDriverMotorRatedV() {
        return this.DriverMotorRatedV;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * bean's dtcs. The result is null if setDtcs was never called or was given null.
     */
    public List<EvOBdDtc> getDtcs() {
        return this.dtcs;
    }

    public String getEngineNumber() {
        return this.EngineNumber;
    }

    public String getFuelType() {
        return this.FuelType;
    }

    public String getMaxOutputPower() {
        return this.MaxOutputPower;
    }

    public String getMaxOutputTorque() {
        return this.MaxOutputTorque;
    }

    public String getPoreElectricDrivingRange() {
        return this.PoreElectricDrivingRange;
    }

    public String getPowerBatteryCoolingMode() {
        return this.PowerBatteryCoolingMode;
    }

    public String getPowerBatterySystemRatedV() {
        return this.PowerBatterySystemRatedV;
    }

    public String getPowerBatteryTyoe() {
        return this.PowerBatteryTyoe;
    }

    public String getROZ() {
        return this.ROZ;
    }

    public String getShiftRatio() {
        return this.ShiftRatio;
    }

    public String getVIN() {
        return this.VIN;
    }

    public String getVehicletype() {
        return this.Vehicletype;
    }

    public void setBatteryCapacity(String str) {
        this.BatteryCapacity = str;
    }

    public void setCommdetails(String str) {
        this.commdetails = str;
    }

    public void setCommsituation(String str) {
        this.commsituation = str;
    }

    public void setDriverMotorCoolingMode(String str) {
        this.DriverMotorCoolingMode = str;
    }

    public void setDriverMotorMAxI(String str) {
        this.DriverMotorMAxI = str;
    }

    public void setDriverMotorMaxPower(String str) {
        this.DriverMotorMaxPower = str;
    }

    public void setDriverMotorMaxRev(String str) {
        this.DriverMotorMaxRev = str;
    }

    public void setDriverMotorMaxTorque(String str) {
        this.DriverMotorMaxTorque = str;
    }

    public void setDriverMotorNumber(String str) {
        this.DriverMotorNumber = str;
    }

    public void setDriverMotorRatedPower(String str) {
        this.DriverMotorRatedPower = str;
    }

    public void setDriverMotorRatedV(String str) {
        this.DriverMotorRatedV = str;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getDtcs. Passing null sets dtcs back to null.
     */
    public void setDtcs(List<EvOBdDtc> list) {
        this.dtcs = list;
    }

    public void setEngineNumber(String str) {
        this.EngineNumber = str;
    }

    public void setFuelType(String str) {
        this.FuelType = str;
    }

    public void setMaxOutputPower(String str) {
        this.MaxOutputPower = str;
    }

    public void setMaxOutputTorque(String str) {
        this.MaxOutputTorque = str;
    }

    public void setPoreElectricDrivingRange(String str) {
        this.PoreElectricDrivingRange = str;
    }

    public void setPowerBatteryCoolingMode(String str) {
        this.PowerBatteryCoolingMode = str;
    }

    public void setPowerBatterySystemRatedV(String str) {
        this.PowerBatterySystemRatedV = str;
    }

    public void setPowerBatteryTyoe(String str) {
        this.PowerBatteryTyoe = str;
    }

    public void setROZ(String str) {
        this.ROZ = str;
    }

    public void setShiftRatio(String str) {
        this.ShiftRatio = str;
    }

    public void setVIN(String str) {
        this.VIN = str;
    }

    public void setVehicletype(String str) {
        this.Vehicletype = str;
    }
}
