/*
 * Parcelable user profile holding the avatars string, nickname, vehicle brand and series, a VIP
 * flag, and the VIP start and expire values as longs. The only constructor is the protected Parcel
 * one, so code outside this package and its subclasses gets instances through CREATOR.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PassportInfo implements Parcelable {
    private String avatars;
    private String nickName;
    private String vehicleBrand;
    private String vehicleSeries;
    /**
     * The VIP flag and the two longs are independent. Nothing here derives isVip from vipStart or
     * vipExpire.
     */
    private boolean isVip;
    private long vipStart;
    private long vipExpire;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAvatars() {
        return avatars;
    }

    public String getNickName() {
        return nickName;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public String getVehicleSeries() {
        return vehicleSeries;
    }

    public long getVipExpire() {
        return vipExpire;
    }

    public long getVipStart() {
        return vipStart;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAvatars(String avatars) {
        this.avatars = avatars;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public void setVehicleSeries(String vehicleSeries) {
        this.vehicleSeries = vehicleSeries;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipExpire(long vipExpire) {
        this.vipExpire = vipExpire;
    }

    public void setVipStart(long vipStart) {
        this.vipStart = vipStart;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatars);
        dest.writeString(this.nickName);
        dest.writeString(this.vehicleBrand);
        dest.writeString(this.vehicleSeries);
        // The boolean is written as byte 1 or 0, and the constructor turns any nonzero byte back
        // into true.
        dest.writeByte(this.isVip ? (byte) 1 : (byte) 0);
        // Both longs are written after the four strings and the byte, in the same order the
        // constructor reads them. Their unit is not set by this class.
        dest.writeLong(this.vipStart);
        dest.writeLong(this.vipExpire);
    }

    /**
     * Reads fields in exactly the write order. Inserting a new field on only one side would shift
     * every value after it.
     */
    protected PassportInfo(Parcel in) {
        this.avatars = in.readString();
        this.nickName = in.readString();
        this.vehicleBrand = in.readString();
        this.vehicleSeries = in.readString();
        this.isVip = in.readByte() != 0;
        this.vipStart = in.readLong();
        this.vipExpire = in.readLong();
    }

    public static final Creator<PassportInfo> CREATOR = new Creator<PassportInfo>() {
        @Override
        public PassportInfo createFromParcel(Parcel source) {
            return new PassportInfo(source);
        }

        @Override
        public PassportInfo[] newArray(int size) {
            return new PassportInfo[size];
        }
    };
}
