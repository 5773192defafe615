/*
 * Result of a payment status query: a status string, a scan state code, a lock flag, and the
 * report and passport linked to the payment, on top of the BaseRsp fields. The STATUS_ constants
 * give the expected status strings and the SCANSTATE_ constants the scan codes, but the setters
 * take any value. The parcel order is status, scanState, reportInfo, passportInfo, isLock, which
 * differs from the field declaration order, and the Parcel constructor follows that write order.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

public class RspDsPayQueryInfo extends BaseRsp {
    public static final String STATUS_UNPAID = "unpaid";
    public static final String STATUS_PAID = "paid";
    public static final String STATUS_PAY_EXPIRE = "pay-expire";

    //扫码存档状态
    public static final int SCANSTATE_WX = 1;//微信
    public static final int SCANSTATE_QXJJ = 2;//汽车开单

    /**
     * Expected to hold one of the STATUS_ values; null if never set.
     */
    private String status;
    private ReportInfo reportInfo;
    private PassportInfo passportInfo;
    /**
     * Named isLock, so the accessors are isLock() and setLock(boolean); false unless set.
     */
    private boolean isLock;
    /**
     * Defaults to 0, which matches neither SCANSTATE_WX nor SCANSTATE_QXJJ.
     */
    private int scanState;//扫码类型

    public String getStatus() {
        return status;
    }

    public ReportInfo getReportInfo() {
        return reportInfo;
    }

    public PassportInfo getPassportInfo() {
        return passportInfo;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReportInfo(ReportInfo reportInfo) {
        this.reportInfo = reportInfo;
    }

    public void setPassportInfo(PassportInfo passportInfo) {
        this.passportInfo = passportInfo;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public int getScanState() {
        return scanState;
    }

    public void setScanState(int scanState) {
        this.scanState = scanState;
    }

    @Override
    public String toString() {
        return "RspDsPayQueryInfo{" +
                "status='" + status + '\'' +
                ", reportInfo=" + reportInfo +
                ", passportInfo=" + passportInfo +
                ", isLock=" + isLock +
                ", scanState=" + scanState +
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
        dest.writeInt(this.scanState);
        dest.writeParcelable(this.reportInfo, flags);
        dest.writeParcelable(this.passportInfo, flags);
        // The lock flag goes last as a single byte, so it must also be the last value read.
        dest.writeByte(this.isLock ? (byte) 1 : (byte) 0);
    }

    protected RspDsPayQueryInfo(Parcel in) {
        // Base fields come first, matching super.writeToParcel.
        super(in);
        this.status = in.readString();
        this.scanState = in.readInt();
        this.reportInfo = in.readParcelable(ReportInfo.class.getClassLoader());
        this.passportInfo = in.readParcelable(PassportInfo.class.getClassLoader());
        this.isLock = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RspDsPayQueryInfo> CREATOR = new Parcelable.Creator<RspDsPayQueryInfo>() {
        @Override
        public RspDsPayQueryInfo createFromParcel(Parcel source) {
            return new RspDsPayQueryInfo(source);
        }

        @Override
        public RspDsPayQueryInfo[] newArray(int size) {
            return new RspDsPayQueryInfo[size];
        }
    };
}
