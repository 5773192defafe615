/*
 * Holds the result of creating a payment order: an order number, a price in fen, an expiry time,
 * wxpay and alipay strings and a QR-code image URL. It also formats the price in yuan for display.
 * It travels between Android components as a Parcelable, and the protected constructor reads
 * fields in the same order that writeToParcel writes them.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RspPayCreate extends BaseRsp {

    private String orderNo;
    private int price;
    private int expireTime;
    private String wxpay;
    private String alipay;
    private String qrcodeUrl; //二维码图片的url

    /**
     * Reads orderNo, price, expireTime, wxpay and alipay in that exact order. It must stay in step
     * with writeToParcel, or every later field is read from the wrong position.
     */
    protected RspPayCreate(Parcel in) {
        orderNo = in.readString();
        price = in.readInt();
        expireTime = in.readInt();
        wxpay = in.readString();
        alipay = in.readString();
    }

    public String getAlipay() {
        return alipay;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPrice() {
        return price;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public String getWxpay() {
        return wxpay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public void setWxpay(String wxpay) {
        this.wxpay = wxpay;
    }
    /**
     * Splits an amount in fen into yuan, jiao and fen digits and drops trailing zeros. For
     * example, 1205 gives 12, 0 and 5, so "12.05元"; 1250 gives 12, 5 and 0, so "12.5元"; and 1200
     * gives "12元".
     */
    private String formatPrice(int price) {
        int yuan = price / 100;
        int jiao = price / 10 % 10;
        int fen = price % 10;
        if (fen != 0) {
            return String.valueOf(yuan) + "." + String.valueOf(jiao) + String.valueOf(fen) + "元";
        }
        if (jiao != 0) {
            return String.valueOf(yuan) + "." + String.valueOf(jiao) + "元";
        }
        return String.valueOf(yuan) + "元";
    }
    /**
     * Formats the current price field through formatPrice each time it is called, so a later
     * setPrice is reflected.
     */
    public String getYuanPrice() {
        return formatPrice(price);
    }
    public static final Parcelable.Creator<RspPayCreate> CREATOR = new Parcelable.Creator<RspPayCreate>() {
        @Override
        public RspPayCreate createFromParcel(Parcel in) {
            return new RspPayCreate(in);
        }

        @Override
        public RspPayCreate[] newArray(int size) {
            return new RspPayCreate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNo);
        dest.writeInt(price);
        dest.writeInt(expireTime);
        dest.writeString(wxpay);
        dest.writeString(alipay);
    }


}
