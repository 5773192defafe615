/*
 * Holds one order's data (a phone string, order number, service code, fee amounts kept as strings,
 * coupon and free-order flags, a source type and a check-item list) behind plain getters and
 * setters. It can be passed on as a Serializable or as an Android Parcelable. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order, because a Parcel is read
 * back by position with no field names. CREATOR is what the Android framework calls to rebuild
 * single instances and arrays from a Parcel.
 */
package com.jallalor.mds.sdk.scanPhone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable, Parcelable {


    private String phone;
    private String orderNum;
    private String serviceCode;
    /**
     * Fee values are plain strings, so nothing here parses, checks or adds them; whatever text a
     * setter or parcel supplies is returned unchanged.
     */
    private String totaltFee;
    private String appointmentFee;
    private String unpaidFee;
    private String paidFee;
    private boolean freeOrder;      //是否0元订单
    private String couponOffsetFee; //优惠券金额
    private boolean couponAllFree;//所有费用是否被优惠券抵扣
    private int sourceType;
    private boolean clearCodePay;


    private List<Object> checkItemInfoList;



    public String getAppointmentFee() {
        return appointmentFee;
    }

    public List<Object> getCheckItemInfoList() {
        return checkItemInfoList;
    }

    public String getCouponOffsetFee() {
        return couponOffsetFee;
    }

    /**
     * getFreeOrder and isFreeOrder both return the same freeOrder field.
     */
    public boolean getFreeOrder() {
        return freeOrder;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPaidFee() {
        return paidFee;
    }

    public String getPhone() {
        return phone;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getTotaltFee() {
        return totaltFee;
    }

    public String getUnpaidFee() {
        return unpaidFee;
    }

    /**
     * Leaves every string and the list null, the booleans false and sourceType 0 until setters or
     * the Parcel constructor fill them.
     */
    public OrderInfo() {
    }

    public boolean isCouponAllFree() {
        return couponAllFree;
    }

    public boolean isClearCodePay() {
        return clearCodePay;
    }

    public boolean isFreeOrder() {
        return freeOrder;
    }

    public void setAppointmentFee(String appointmentFee) {
        this.appointmentFee = appointmentFee;
    }

    public void setCheckItemInfoList(List<Object> checkItemInfoList) {
        this.checkItemInfoList = checkItemInfoList;
    }

    public void setClearCodePay(boolean clearCodePay) {
        this.clearCodePay = clearCodePay;
    }

    public void setCouponAllFree(boolean couponAllFree) {
        this.couponAllFree = couponAllFree;
    }

    public void setCouponOffsetFee(String couponOffsetFee) {
        this.couponOffsetFee = couponOffsetFee;
    }

    // The value is not stored.
    public void setFreeOrder(boolean freeOrder) {
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPaidFee(String paidFee) {
        this.paidFee = paidFee;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTotaltFee(String totaltFee) {
        this.totaltFee = totaltFee;
    }

    public void setUnpaidFee(String unpaidFee) {
        this.unpaidFee = unpaidFee;
    }

    @Override
    public String toString() {
        return "OrderInfo{" +
                "phone='" + phone + '\'' +
                ", orderNum='" + orderNum + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", totaltFee=" + totaltFee +
                ", appointmentFee=" + appointmentFee +
                ", unpaidFee=" + unpaidFee +
                ", checkItemInfoList=" + checkItemInfoList +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is seven strings, then the freeOrder byte, couponOffsetFee, the
        // couponAllFree byte, the sourceType int and the clearCodePay byte; the Parcel constructor
        // reads exactly this sequence.
        dest.writeString(this.phone);
        dest.writeString(this.orderNum);
        dest.writeString(this.serviceCode);
        dest.writeString(this.totaltFee);
        dest.writeString(this.appointmentFee);
        dest.writeString(this.unpaidFee);
        dest.writeString(this.paidFee);
        // Each boolean is stored as one byte, 1 for true and 0 for false. For example, freeOrder
        // true writes 1, and the reader's "!= 0" turns it back into true.
        dest.writeByte(this.freeOrder ? (byte) 1 : (byte) 0);
        dest.writeString(this.couponOffsetFee);
        dest.writeByte(this.couponAllFree ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sourceType);
        dest.writeByte(this.clearCodePay ? (byte) 1 : (byte) 0);
    }

    /**
     * To add a parceled field, put its write and its read at the same position in both methods, or
     * every later value shifts into the wrong field.
     */
    protected OrderInfo(Parcel in) {
        this.phone = in.readString();
        this.orderNum = in.readString();
        this.serviceCode = in.readString();
        this.totaltFee = in.readString();
        this.appointmentFee = in.readString();
        this.unpaidFee = in.readString();
        this.paidFee = in.readString();
        this.freeOrder = in.readByte() != 0;
        this.couponOffsetFee = in.readString();
        this.couponAllFree = in.readByte() != 0;
        this.sourceType = in.readInt();
        this.clearCodePay = in.readByte() != 0;
    }

    /**
     * The framework calls createFromParcel for each incoming object and newArray to size arrays of
     * this type.
     */
    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };
}
