/*
 * Describes which systems of one vehicle can be tested. It holds the VIN, a system code, a scan
 * type, country, brand and vehicle number, plus a list of TestableSystem entries. It is a plain
 * mutable bean with a toString that prints every field.
 */
package com.jallalor.mds.sdk.scan.bean;

import java.util.List;

public class TestableSysInfo {
    private String vin;
    private String systemCode;
    private int scanType;
    private String country;
    private String brand;
    private String vehicleNumber;
    private List<TestableSystem> systems;

    public String getBrand() {
        return brand;
    }

    public String getCountry() {
        return country;
    }

    public int getScanType() {
        return scanType;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public List<TestableSystem> getSystems() {
        return systems;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVin() {
        return vin;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    /**
     * The list is stored as given, so it may be null or shared with the caller, and getSystems
     * returns that same list.
     */
    public void setSystems(List<TestableSystem> systems) {
        this.systems = systems;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // Null strings appear as null inside the quotes. The systems list is printed through
        // List.toString, and because TestableSystem has no toString of its own, each entry shows
        // in Object's default class-name-and-hash form.
        return "TestableSysInfo{" +
                "vin='" + vin + '\'' +
                ", systemCode='" + systemCode + '\'' +
                ", scanType=" + scanType +
                ", country='" + country + '\'' +
                ", brand='" + brand + '\'' +
                ", vehicleNumber='" + vehicleNumber + '\'' +
                ", systems=" + systems +
                '}';
    }
}
