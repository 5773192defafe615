package com.jallalor.mds.sdk.qd.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import report.ReportData;

public class ReportListBean extends BaseHttpRespond {
    private ReportData data;

    public ReportData getData() {
        // Always returns null, and setData keeps nothing.
        return null;
    }

    public void setData(ReportData data) {
    }

    @Override
    public String toString() {
        // Prints the data entry as null whatever was passed to setData.
        return "ReportListBean{" +
                "data=" + null +
                '}';
    }
}
