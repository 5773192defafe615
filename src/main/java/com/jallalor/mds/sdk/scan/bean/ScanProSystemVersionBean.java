/*
 * Name/value pair for one system version entry, and ScanProReportBean holds a list of these in its
 * versionList field.
 */
package com.jallalor.mds.sdk.scan.bean;


public class ScanProSystemVersionBean {
    private String versionName;
    private String versionValue;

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
}
