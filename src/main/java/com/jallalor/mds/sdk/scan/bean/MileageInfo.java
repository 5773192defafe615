/*
 * Parcelable row of one mileage reading: an int code, a caption, a value and a unit. value is kept
 * as a string, so no number is parsed or checked here. MileageInfos carries a list of these and
 * rebuilds them through CREATOR.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MileageInfo implements Parcelable {

    private int code;
    private String caption;
    private String value;
    private String unit;

    public MileageInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCaption() {
        return caption;
    }

    public int getCode() {
        return code;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int code goes first, then caption, value and unit. The Parcel constructor reads in
        // this same order, and a mismatch would shift values between the string fields.
        dest.writeInt(this.code);
        dest.writeString(this.caption);
        dest.writeString(this.value);
        dest.writeString(this.unit);
    }

    /**
     * Used by CREATOR. code starts at 0 for a new no-arg instance, but here it is read from the
     * Parcel.
     */
    protected MileageInfo(Parcel in) {
        this.code = in.readInt();
        this.caption = in.readString();
        this.value = in.readString();
        this.unit = in.readString();
    }

    public static final Creator<MileageInfo> CREATOR = new Creator<MileageInfo>() {
        @Override
        public MileageInfo createFromParcel(Parcel source) {
            return new MileageInfo(source);
        }

        @Override
        public MileageInfo[] newArray(int size) {
            return new MileageInfo[size];
        }
    };
}
