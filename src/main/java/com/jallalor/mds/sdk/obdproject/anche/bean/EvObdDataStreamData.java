/*
 * Carries one snapshot of electric-vehicle data-stream values in thirty-four Strings. They cover
 * speed, total current and voltage, single-battery maxima and minima, temperatures, pedals,
 * busbar, motor, phase currents, insulation, alarms and statuses. Each field starts as "", holds
 * text exactly as its setter received it, and is read back by a public getter with no conversion.
 * Nothing ties one field to another, so any consistency between related values is up to the code
 * that fills the bean.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class EvObdDataStreamData {
    /**
     * TimeStamp is plain text like every other field. Nothing here sets, parses or checks its
     * format, so a snapshot that was never stamped carries "".
     */
    private String TimeStamp = "";
    private String SpeedOfVehicle = "";
    private String CurrentTotalI = "";
    private String CurrentTotalV = "";
    private String PowerBatteryRealTimeT = "";
    /**
     * Each single-battery maximum or minimum is followed by a matching ...Number field held
     * separately. The bean never links the two, so code that changes a reading must also set its
     * Number to keep the pair consistent.
     */
    private String MaxVofSingleBattery = "";
    private String MaxVofSingleBatteryNumber = "";
    private String MinVofSingleBattery = "";
    private String MinVofSingleBatteryNumber = "";
    private String MaxTofSingleBattery = "";
    private String MaxTofSingleBatteryNumber = "";
    private String MinTofSingleBattery = "";
    private String MinTofSingleBatteryNumber = "";
    private String MotorT = "";
    private String IGBT = "";
    private String DCDCT = "";
    /**
     * Pedal openings, like all readings here, stay as text, so numeric use needs parsing by the
     * caller. The unset default "" does not parse: Integer.parseInt("") throws
     * NumberFormatException.
     */
    private String AccelerationPedalOpening = "";
    private String BreakPedalOpening = "";
    private String BusbarV = "";
    private String BusbarI = "";
    private String SOC = "";
    private String SOH = "";
    private String MotorTorque = "";
    private String MotorSpeed = "";
    /**
     * APhaseI, BPhaseI and CPhaseI are independent fields, and nothing here sums or compares them.
     */
    private String APhaseI = "";
    private String BPhaseI = "";
    private String CPhaseI = "";
    private String WaterTemp = "";
    private String HighVInsulationResistance = "";
    /**
     * Alarm and status fields are free text with no allowed set of values enforced, so "" only
     * means the field was never set.
     */
    private String BatteryAlarm = "";
    private String MotorAlarm = "";
    private String ElectronicAlarm = "";
    private String VehicleStatus = "";
    private String DriveMotorStatus = "";

    /**
     * Accessors run in character-code order of the field name, not declaration order. Upper-case
     * letters sort before lower-case ones, so APhaseI ('P') comes before AccelerationPedalOpening
     * ('c'), and BPhaseI before BatteryAlarm.
     */
    public String getAPhaseI() {
        return this.APhaseI;
    }

    public String getAccelerationPedalOpening() {
        return this.AccelerationPedalOpening;
    }

    public String getBPhaseI() {
        return this.BPhaseI;
    }

    public String getBatteryAlarm() {
        return this.BatteryAlarm;
    }

    public String getBreakPedalOpening() {
        return this.BreakPedalOpening;
    }

    public String getBusbarI() {
        return this.BusbarI;
    }

    public String getBusbarV() {
        return this.BusbarV;
    }

    public String getCPhaseI() {
        return this.CPhaseI;
    }

    public String getCurrentTotalI() {
        return this.CurrentTotalI;
    }

    public String getCurrentTotalV() {
        return this.CurrentTotalV;
    }

    public String getDCDCT() {
        return this.DCDCT;
    }

    public String getDriveMotorStatus() {
        return this.DriveMotorStatus;
    }

    public String getElectronicAlarm() {
        return this.ElectronicAlarm;
    }

    public String getHighVInsulationResistance() {
        return this.HighVInsulationResistance;
    }

    public String getIGBT() {
        return this.IGBT;
    }

    public String getMaxTofSingleBattery() {
        return this.MaxTofSingleBattery;
    }

    public String getMaxTofSingleBatteryNumber() {
        return this.MaxTofSingleBatteryNumber;
    }

    public String getMaxVofSingleBattery() {
        return this.MaxVofSingleBattery;
    }

    public String getMaxVofSingleBatteryNumber() {
        return this.MaxVofSingleBatteryNumber;
    }

    public String getMinTofSingleBattery() {
        return this.MinTofSingleBattery;
    }

    public String getMinTofSingleBatteryNumber() {
        return this.MinTofSingleBatteryNumber;
    }

    public String getMinVofSingleBattery() {
        return this.MinVofSingleBattery;
    }

    public String getMinVofSingleBatteryNumber() {
        return this.MinVofSingleBatteryNumber;
    }

    public String getMotorAlarm() {
        return this.MotorAlarm;
    }

    public String getMotorSpeed() {
        return this.MotorSpeed;
    }

    public String getMotorT() {
        return this.MotorT;
    }

    public String getMotorTorque() {
        return this.MotorTorque;
    }

    public String getPowerBatteryRealTimeT() {
        return this.PowerBatteryRealTimeT;
    }

    public String getSOC() {
        return this.SOC;
    }

    public String getSOH() {
        return this.SOH;
    }

    public String getSpeedOfVehicle() {
        return this.SpeedOfVehicle;
    }

    public String getTimeStamp() {
        return this.TimeStamp;
    }

    public String getVehicleStatus() {
        return this.VehicleStatus;
    }

    public String getWaterTemp() {
        return this.WaterTemp;
    }

    /**
     * Setters assign their argument unchecked. Passing null replaces the "" default, and the
     * getter then returns null.
     */
    public void setAPhaseI(String str) {
        this.APhaseI = str;
    }

    public void setAccelerationPedalOpening(String str) {
        this.AccelerationPedalOpening = str;
    }

    public void setBPhaseI(String str) {
        this.BPhaseI = str;
    }

    public void setBatteryAlarm(String str) {
        this.BatteryAlarm = str;
    }

    public void setBreakPedalOpening(String str) {
        this.BreakPedalOpening = str;
    }

    public void setBusbarI(String str) {
        this.BusbarI = str;
    }

    public void setBusbarV(String str) {
        this.BusbarV = str;
    }

    public void setCPhaseI(String str) {
        this.CPhaseI = str;
    }

    public void setCurrentTotalI(String str) {
        this.CurrentTotalI = str;
    }

    public void setCurrentTotalV(String str) {
        this.CurrentTotalV = str;
    }

    public void setDCDCT(String str) {
        this.DCDCT = str;
    }

    public void setDriveMotorStatus(String str) {
        this.DriveMotorStatus = str;
    }

    public void setElectronicAlarm(String str) {
        this.ElectronicAlarm = str;
    }

    public void setHighVInsulationResistance(String str) {
        this.HighVInsulationResistance = str;
    }

    public void setIGBT(String str) {
        this.IGBT = str;
    }

    public void setMaxTofSingleBattery(String str) {
        this.MaxTofSingleBattery = str;
    }

    public void setMaxTofSingleBatteryNumber(String str) {
        this.MaxTofSingleBatteryNumber = str;
    }

    public void setMaxVofSingleBattery(String str) {
        this.MaxVofSingleBattery = str;
    }

    public void setMaxVofSingleBatteryNumber(String str) {
        this.MaxVofSingleBatteryNumber = str;
    }

    public void setMinTofSingleBattery(String str) {
        this.MinTofSingleBattery = str;
    }

    public void setMinTofSingleBatteryNumber(String str) {
        this.MinTofSingleBatteryNumber = str;
    }

    public void setMinVofSingleBattery(String str) {
        this.MinVofSingleBattery = str;
    }

    public void setMinVofSingleBatteryNumber(String str) {
        this.MinVofSingleBatteryNumber = str;
    }

    public void setMotorAlarm(String str) {
        this.MotorAlarm = str;
    }

    public void setMotorSpeed(String str) {
        this.MotorSpeed = str;
    }

    public void setMotorT(String str) {
        this.MotorT = str;
    }

    public void setMotorTorque(String str) {
        this.MotorTorque = str;
    }

    public void setPowerBatteryRealTimeT(String str) {
        this.PowerBatteryRealTimeT = str;
    }

    public void setSOC(String str) {
        this.SOC = str;
    }

    public void setSOH(String str) {
        this.SOH = str;
    }

    public void setSpeedOfVehicle(String str) {
        this.SpeedOfVehicle = str;
    }

    public void setTimeStamp(String str) {
        this.TimeStamp = str;
    }

    public void setVehicleStatus(String str) {
        this.VehicleStatus = str;
    }

    public void setWaterTemp(String str) {
        this.WaterTemp = str;
    }
}
