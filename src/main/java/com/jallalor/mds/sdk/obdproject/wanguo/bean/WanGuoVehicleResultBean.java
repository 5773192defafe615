/*
 * Holds one vehicle's details as strings: fuel type, plate number, plate type, protocol, serial
 * number and VIN, set and read as given. The data-stream, start-check and OBD check-result beans
 * each hold one, and the vehicle-list reply holds a list, so a change here affects all four.
 */
package com.jallalor.mds.sdk.obdproject.wanguo.bean;

public class WanGuoVehicleResultBean {

    private String FuelType;
    private String LicensePlateNumber;
    private String LicensePlateType;
    private String Protocol;
    private String SerialNumber;
    private String VIN;

    public String getFuelType() {
        return FuelType;
    }

    public String getLicensePlateNumber() {
        return LicensePlateNumber;
    }

    public String getLicensePlateType() {
        return LicensePlateType;
    }

    public String getProtocol() {
        return Protocol;
    }

    /**
     * SerialNumber is not the Serial transaction field of the enclosing message beans; nothing
     * links the two.
     */
    public String getSerialNumber() {
        return SerialNumber;
    }

    public String getVIN() {
        return VIN;
    }

    public void setFuelType(String FuelType) {
        this.FuelType = FuelType;
    }

    public void setLicensePlateNumber(String LicensePlateNumber) {
        this.LicensePlateNumber = LicensePlateNumber;
    }

    public void setLicensePlateType(String LicensePlateType) {
        this.LicensePlateType = LicensePlateType;
    }

    public void setProtocol(String Protocol) {
        this.Protocol = Protocol;
    }

    public void setSerialNumber(String SerialNumber) {
        this.SerialNumber = SerialNumber;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }
}
