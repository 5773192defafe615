/*
 * Holds three text values, gpsstate, longitude and latitude, kept as strings rather than numbers.
 * Each starts as an empty string, so the getters return empty text rather than null until a setter
 * is passed null.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.bean;

public class AddressBean {
    private String gpsstate = "";
    private String longitude = "";
    private String latitude = "";

    public String getGpsstate() {
        return gpsstate;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setGpsstate(String gpsstate) {
        this.gpsstate = gpsstate;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
