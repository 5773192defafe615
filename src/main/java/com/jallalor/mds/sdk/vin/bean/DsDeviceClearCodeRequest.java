/*
 * Holds the same four clear-result fields as DsDeviceClearCode and adds sn, reportSn, percen,
 * reportType and state. It is a plain mutable holder with no validation. Every string or list
 * stays null and every int stays zero until its setter runs. The counts are not tied to the list
 * sizes.
 */
package com.jallalor.mds.sdk.vin.bean;

import java.util.List;

public class DsDeviceClearCodeRequest {
    private int clearedCount;
    private List<DsClearSysInfo> clearedSysList;
    private int notClearCount;
    private List<DsClearSysInfo> notClearSysList;
    /**
     * percen is kept as text rather than a number, so its format is whatever the caller puts in.
     */
    private String percen;
    private String reportSn;
    private int reportType;
    private String sn;
    private int state;

    public int getClearedCount() {
        return this.clearedCount;
    }

    public List<DsClearSysInfo> getClearedSysList() {
        return this.clearedSysList;
    }

    public int getNotClearCount() {
        return this.notClearCount;
    }

    public List<DsClearSysInfo> getNotClearSysList() {
        return this.notClearSysList;
    }

    public String getPercen() {
        return this.percen;
    }

    public String getReportSn() {
        return this.reportSn;
    }

    public int getReportType() {
        return this.reportType;
    }

    public String getSn() {
        return this.sn;
    }

    public int getState() {
        return this.state;
    }

    public void setClearedCount(int clearedCount) {
        this.clearedCount = clearedCount;
    }

    public void setClearedSysList(List<DsClearSysInfo> clearedSysList) {
        this.clearedSysList = clearedSysList;
    }

    public void setNotClearCount(int notClearCount) {
        this.notClearCount = notClearCount;
    }

    public void setNotClearSysList(List<DsClearSysInfo> notClearSysList) {
        this.notClearSysList = notClearSysList;
    }

    public void setPercen(String percen) {
        this.percen = percen;
    }

    public void setReportSn(String reportSn) {
        this.reportSn = reportSn;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String toString() {
        return "DsDeviceClearCodeRequest{sn='" + this.sn + '\'' + ", reportSn='" + this.reportSn + '\'' + ", percen='" + this.percen + '\'' + ", state=" + this.state + ", reportType=" + this.reportType + ", clearedSysList=" + this.clearedSysList + ", notClearSysList=" + this.notClearSysList + '}';
    }
}
