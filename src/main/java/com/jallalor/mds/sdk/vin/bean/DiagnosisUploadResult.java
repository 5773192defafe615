/*
 * Holds what comes back after a diagnosis upload: a serial, creation time, system and fault
 * counts, a payment flag and price, and several QR code and URL strings, and can be passed as a
 * Parcelable. getYuanPrice turns the integer price into text by splitting it into whole yuan,
 * tenths and hundredths, dropping trailing zero digits and appending 元.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DiagnosisUploadResult implements Parcelable {
    private String sn;
    private long createTime;
    private int systemCount;
    private int faultCount;
    private String qxjjQrcode;
    private boolean isNeedPay;
    /**
     * Integer amount in hundredths of a yuan, as formatPrice reads it: a value of 100 is shown as
     * 1元.
     */
    private long price;
    private String wxQrcode;
    private String viewUrl;
    private String payUrl;
    private String pay;

    public String getSn() {
        return sn;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getSystemCount() {
        return systemCount;
    }

    public int getFaultCount() {
        return faultCount;
    }

    public String getQxjjQrcode() {
        return qxjjQrcode;
    }

    public boolean isNeedPay() {
        return isNeedPay;
    }

    public long getPrice() {
        return price;
    }

    public String getWxQrcode() {
        return wxQrcode;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getPay() {
        return pay;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setSystemCount(int systemCount) {
        this.systemCount = systemCount;
    }

    public void setFaultCount(int faultCount) {
        this.faultCount = faultCount;
    }

    public void setQxjjQrcode(String qxjjQrcode) {
        this.qxjjQrcode = qxjjQrcode;
    }

    public void setNeedPay(boolean needPay) {
        isNeedPay = needPay;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setWxQrcode(String wxQrcode) {
        this.wxQrcode = wxQrcode;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public DiagnosisUploadResult() {
    }

    /**
     * Formatted form of price; the digit handling is in formatPrice.
     */
    public String getYuanPrice() {
        return formatPrice(price);
    }

    private String formatPrice(long price) {
        String result = "";
        // Integer division splits the amount: for 1234, yuan is 1234 / 100 = 12, jiao is 1234 / 10
        // % 10 = 3 and fen is 1234 % 10 = 4.
        long yuan = price / 100;
        long jiao = price / 10 % 10;
        long fen = price % 10;

        // A nonzero last digit keeps both decimals, so 1234 gives "12.34元" and 5 gives "0.05元".
        if (fen != 0) {
            result = String.valueOf(yuan) + "." + String.valueOf(jiao) + String.valueOf(fen) + "元";
        } else {
            // With fen zero, a nonzero jiao keeps one decimal, so 1230 gives "12.3元"; with both
            // zero only the whole part remains, so 1200 gives "12元".
            if (jiao != 0) {
                result = String.valueOf(yuan) + "." + String.valueOf(jiao) + "元";
            } else {
                result = String.valueOf(yuan) + "元";
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order here must match the constructor below, which reads the same eleven values
        // in sequence; isNeedPay travels as a 1 or 0 byte and reads back true for any nonzero
        // byte.
        dest.writeString(this.sn);
        dest.writeLong(this.createTime);
        dest.writeInt(this.systemCount);
        dest.writeInt(this.faultCount);
        dest.writeString(this.qxjjQrcode);
        dest.writeByte(this.isNeedPay ? (byte) 1 : (byte) 0);
        dest.writeLong(this.price);
        dest.writeString(this.wxQrcode);
        dest.writeString(this.viewUrl);
        dest.writeString(this.payUrl);
        dest.writeString(this.pay);
    }

    protected DiagnosisUploadResult(Parcel in) {
        this.sn = in.readString();
        this.createTime = in.readLong();
        this.systemCount = in.readInt();
        this.faultCount = in.readInt();
        this.qxjjQrcode = in.readString();
        this.isNeedPay = in.readByte() != 0;
        this.price = in.readLong();
        this.wxQrcode = in.readString();
        this.viewUrl = in.readString();
        this.payUrl = in.readString();
        this.pay = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<DiagnosisUploadResult> CREATOR = new Creator<DiagnosisUploadResult>() {
        @Override
        public DiagnosisUploadResult createFromParcel(Parcel source) {
            return new DiagnosisUploadResult(source);
        }

        @Override
        public DiagnosisUploadResult[] newArray(int size) {
            return new DiagnosisUploadResult[size];
        }
    };
}
