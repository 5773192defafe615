/*
 * A response object holding one ReportData payload. Its text form shows only that payload and
 * leaves out the fields inherited from BaseHttpRespond.
 */
package com.jallalor.mds.sdk.qd.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import report.ReportData;

public class ReportListBean extends BaseHttpRespond {
    private ReportData data;

    public ReportData getData() {
        return data;
    }

    public void setData(ReportData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ReportListBean{" +
                "data=" + data +
                '}';
    }
}
