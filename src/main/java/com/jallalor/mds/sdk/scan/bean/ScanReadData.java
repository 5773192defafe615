package com.jallalor.mds.sdk.scan.bean;

/**
 * One value read over the data channel during a scan, as JSON {"name": "mileage" | "VIN", "value": …}.
 */
public class ScanReadData {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
