/*
 * Flat row model for a report's child lines, with fields for version name/value pairs, fault
 * entries and data-stream readings. showType is stored alongside so readers can choose which group
 * of fields to show.
 */
package com.jallalor.mds.sdk.scan.bean;


public class ScanProReportChildrenBean {
    /**
     * Here the value-type codes are plain 0 and 1, not the 16 and 32 bit values that
     * ScanProReportBean uses under the same names, so a dataStreamValueType from one class must be
     * translated before use with the other. A new bean's dataStreamValueType of 0 equals
     * DATA_STREAM_VALUE_WHIT_IN.
     */
    public static final int DATA_STREAM_VALUE_WHIT_IN = 0;
    public static final int DATA_STREAM_VALUE_BEYOND = 1;

    private String versionName;
    private String versionValue;

    private String faultName;
    private String faultCode;
    /**
     * Stored as a string like the other values here, with no parsing or range check.
     */
    private String faultCount;
    private String dataStreamName;
    private String dataStreamValue;
    private String dataStreamSpan;
    private String dataStreamUnit;
    private int dataStreamValueType;
    /**
     * No constants for showType are defined in this class, so its values come from callers.
     */
    private int showType;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionValue() {
        return versionValue;
    }

    public void setVersionValue(String versionValue) {
        this.versionValue = versionValue;
    }

    public String getFaultName() {
        return faultName;
    }

    public void setFaultName(String faultName) {
        this.faultName = faultName;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public String getFaultCount() {
        return faultCount;
    }

    public void setFaultCount(String faultCount) {
        this.faultCount = faultCount;
    }

    public String getDataStreamName() {
        return dataStreamName;
    }

    public void setDataStreamName(String dataStreamName) {
        this.dataStreamName = dataStreamName;
    }

    public String getDataStreamValue() {
        return dataStreamValue;
    }

    public void setDataStreamValue(String dataStreamValue) {
        this.dataStreamValue = dataStreamValue;
    }

    public String getDataStreamSpan() {
        return dataStreamSpan;
    }

    public void setDataStreamSpan(String dataStreamSpan) {
        this.dataStreamSpan = dataStreamSpan;
    }

    public String getDataStreamUnit() {
        return dataStreamUnit;
    }

    public void setDataStreamUnit(String dataStreamUnit) {
        this.dataStreamUnit = dataStreamUnit;
    }

    public int getDataStreamValueType() {
        return dataStreamValueType;
    }

    public void setDataStreamValueType(int dataStreamValueType) {
        this.dataStreamValueType = dataStreamValueType;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
