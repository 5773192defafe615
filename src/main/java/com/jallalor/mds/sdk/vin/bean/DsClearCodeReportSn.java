/*
 * Plain data holder for a clear-code report: a report serial string, a count and a device serial,
 * and the type of the data object inside DsClearCodeUpLoadResult. It has no logic; the getters and
 * setters only read and write the three fields.
 */
package com.jallalor.mds.sdk.vin.bean;

public class DsClearCodeReportSn {


    /**
     * clearCodeReportSn : 1
     * count : 1
     * deviceSn : 12345
     */

    private String clearCodeReportSn;
    private int count;
    private String deviceSn;

    public String getClearCodeReportSn() {
        return clearCodeReportSn;
    }

    public int getCount() {
        return count;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setClearCodeReportSn(String clearCodeReportSn) {
        this.clearCodeReportSn = clearCodeReportSn;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }
}
