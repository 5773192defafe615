/*
 * Holds only a licence plate number string. WanGuoGetVehicleBean uses it as its vehicle field.
 */
package com.jallalor.mds.sdk.obdproject.wanguo.bean;

public class WanGuoVehicleBean {

    private String LicensePlateNumber;	//车牌号

    public String getLicensePlateNumber() {
        return LicensePlateNumber;
    }

    public void setLicensePlateNumber(String LicensePlateNumber) {
        this.LicensePlateNumber = LicensePlateNumber;
    }
}
