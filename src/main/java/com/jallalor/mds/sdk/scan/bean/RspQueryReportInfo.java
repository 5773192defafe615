/*
 * Response to a report query: a status string, a needPay flag and the ReportInfo itself, layered
 * on BaseRsp and Parcelable. The RSP_STATUS_ constants name the preparing, ready and failed
 * states, and nothing here enforces them or ties data to a ready status. Parceling writes the base
 * fields, then status, the flag as one byte and the report, and the Parcel constructor reads in
 * that same order.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

public class RspQueryReportInfo extends BaseRsp {
    public static final String RSP_STATUS_PREPARING = "preparing";
    public static final String RSP_STATUS_READY = "ready";
    public static final String RSP_STATUS_FAILED = "failed";

    private String status;
    /**
     * Defaults to false when not set.
     */
    private boolean needPay;
    private ReportInfo data;

    public String getStatus() {
        return status;
    }

    public boolean isNeedPay() {
        return needPay;
    }

    public ReportInfo getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public void setData(ReportInfo data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RspQueryReportInfo{" +
                "status='" + status + '\'' +
                ", needPay=" + needPay +
                ", data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.status);
        // Written as one byte; on reading, any nonzero byte is true.
        dest.writeByte(this.needPay ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.data, flags);
    }

    protected RspQueryReportInfo(Parcel in) {
        super(in);
        this.status = in.readString();
        this.needPay = in.readByte() != 0;
        // ReportInfo's class loader lets its CREATOR be found; a null report comes back as null.
        this.data = in.readParcelable(ReportInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<RspQueryReportInfo> CREATOR = new Parcelable.Creator<RspQueryReportInfo>() {
        @Override
        public RspQueryReportInfo createFromParcel(Parcel source) {
            return new RspQueryReportInfo(source);
        }

        @Override
        public RspQueryReportInfo[] newArray(int size) {
            return new RspQueryReportInfo[size];
        }
    };
}
