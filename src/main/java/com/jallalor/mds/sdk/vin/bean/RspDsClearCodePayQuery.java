/*
 * Result of a clear-code payment query: a status string and a ReportInfo, on top of BaseRsp's
 * result and message fields. The STATUS_* constants name the status strings that callers compare
 * against. toString joins all four values into one line.
 */
package com.jallalor.mds.sdk.vin.bean;

import com.jallalor.mds.sdk.scan.bean.ReportInfo;

/**
 * 清码支付结果查询
 */
public class RspDsClearCodePayQuery extends BaseRsp {
    public static final String STATUS_UNPAID = "unpaid";
    public static final String STATUS_PAID = "paid";

    public static final String STATUS_PAY_FAILED = "failed";
    public static final String STATUS_PAY_EXPIRE = "pay-expire";

    /**
     * Nothing ties status to the constants; whatever string is set is kept as it is.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private ReportInfo reportInfo;

    public ReportInfo getReportInfo() {
        return reportInfo;
    }

    public void setReportInfo(ReportInfo reportInfo) {
        this.reportInfo = reportInfo;
    }

    @Override
    public String toString() {
        return "RspDsClearCodePayQuery{" +
                "status='" + status + '\'' +
                ", reportInfo=" + reportInfo +
                ", result='" + result + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
