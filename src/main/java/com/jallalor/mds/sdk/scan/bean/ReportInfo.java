/*
 * Holds one diagnostic report: its serial, type, creation time, system and fault counts, view URL,
 * check result, valuation, ticket, payment and coupon flags, and the QR codes attached to it. It
 * is Parcelable so it can travel inside RspDsPayQueryInfo and RspQueryReportInfo or between
 * components. writeToParcel and the Parcel constructor share one fixed field order, and the no-arg
 * constructor serves code that fills it field by field.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReportInfo implements Parcelable {

    private String sn;
    private int type;
    /**
     * Kept as text as received; no date parsing happens here.
     */
    private String createTime;
    private int systemCount;
    private int faultCount;
    private String viewUrl;
    private String checkResult;
    private Valuation valuation;
    private String ticket;//车主扫码获得车辆
    /*
    * 是否是微信支付
    * */
    private boolean fromWxPay;
    /**
     * 是否使用兑换券
     */
    private boolean useFreeCoupon;

    public void setUseFreeCoupon(boolean useFreeCoupon) {
        this.useFreeCoupon = useFreeCoupon;
    }

    public boolean isUseFreeCoupon() {
        return useFreeCoupon;
    }

    /**
     * May be null; it survives parceling as null because writeTypedList marks a null list and
     * createTypedArrayList returns null for that marker.
     */
    private List<QrCodeInfo> qrCodes;

    public Valuation getValuation() {
        return valuation;
    }

    public void setValuation(Valuation valuation) {
        this.valuation = valuation;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public void setFromWxPay(boolean fromWxPay) {
        this.fromWxPay = fromWxPay;
    }

    /**
     * Returns fromWxPay, which is false unless setFromWxPay(true) was called or a parcel carried a
     * nonzero byte for it.
     */
    public boolean getIsFromWxPay() {
        return fromWxPay;
    }

    public String getSn() {
        return sn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getSystemCount() {
        return systemCount;
    }

    public int getFaultCount() {
        return faultCount;
    }

    public List<QrCodeInfo> getQrCodes() {
        return qrCodes;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setSystemCount(int systemCount) {
        this.systemCount = systemCount;
    }

    public void setFaultCount(int faultCount) {
        this.faultCount = faultCount;
    }

    public void setQrCodes(List<QrCodeInfo> qrCodes) {
        this.qrCodes = qrCodes;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    @Override
    public String toString() {
        // Leaves out type, checkResult, valuation, ticket and both flags; qrCodes prints through
        // each QrCodeInfo's own toString.
        return "ReportInfo{" +
                "sn='" + sn + '\'' +
                ", createTime='" + createTime + '\'' +
                ", systemCount=" + systemCount +
                ", faultCount=" + faultCount +
                ", qrCodes=" + qrCodes +
                ", viewUrl='" + viewUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence defines the parcel layout read back by the Parcel constructor; for example
        // the typed qrCodes list sits between faultCount and viewUrl, so moving one write without
        // the matching read shifts every later field.
        dest.writeString(this.sn);
        dest.writeInt(this.type);
        dest.writeString(this.createTime);
        dest.writeInt(this.systemCount);
        dest.writeInt(this.faultCount);
        dest.writeTypedList(this.qrCodes);
        dest.writeString(this.viewUrl);
        dest.writeString(this.checkResult);
        dest.writeParcelable(this.valuation, flags);
        dest.writeString(this.ticket);
        // Booleans go out as one byte each, 1 for true and 0 for false.
        dest.writeByte(this.fromWxPay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.useFreeCoupon ? (byte) 1 : (byte) 0);
    }

    public ReportInfo() {
    }

    /**
     * Mirrors writeToParcel step by step; any nonzero flag byte reads back as true.
     */
    protected ReportInfo(Parcel in) {
        this.sn = in.readString();
        this.type = in.readInt();
        this.createTime = in.readString();
        this.systemCount = in.readInt();
        this.faultCount = in.readInt();
        this.qrCodes = in.createTypedArrayList(QrCodeInfo.CREATOR);
        this.viewUrl = in.readString();
        this.checkResult = in.readString();
        // Uses Valuation's class loader so the nested object's creator can be found; a null
        // valuation written by writeParcelable comes back as null.
        this.valuation = in.readParcelable(Valuation.class.getClassLoader());
        this.ticket = in.readString();
        this.fromWxPay = in.readByte() != 0;
        this.useFreeCoupon = in.readByte() != 0;
    }

    public static final Creator<ReportInfo> CREATOR = new Creator<ReportInfo>() {
        @Override
        public ReportInfo createFromParcel(Parcel source) {
            return new ReportInfo(source);
        }

        @Override
        public ReportInfo[] newArray(int size) {
            return new ReportInfo[size];
        }
    };
}
