package com.jallalor.mds.sdk.scan.bean;

/**
 * The saved position of the device, as JSON {"lat": …, "lon": …}.
 */
public class DsGPSInfo {
    private String lat;
    private String lon;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
