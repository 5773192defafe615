/*
 * Groups a function string with five TpmInfo entries, ZQ, YQ, YH, ZH and BT, into one Parcelable
 * that SpecialFunctionResult carries as its tpms section. Any of the entries may be null.
 * Serialization writes function first and then the five entries in the order ZQ, YQ, YH, ZH, BT,
 * and the Parcel constructor must read them in that same order.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public class TpmsInfo implements Parcelable {
    private String function;
    // left front
    private TpmInfo ZQ;
    // right front
    private TpmInfo YQ;
    // right rear
    private TpmInfo YH;
    // left rear
    private TpmInfo ZH;
    // spare
    private TpmInfo BT;

    /**
     * readParcelable in SpecialFunctionResult finds this creator to rebuild the object.
     */
    public static final Creator<TpmsInfo> CREATOR = new Creator<TpmsInfo>() {
        @Override
        public TpmsInfo createFromParcel(Parcel in) {
            return new TpmsInfo(in);
        }

        @Override
        public TpmsInfo[] newArray(int size) {
            return new TpmsInfo[size];
        }
    };

    public TpmsInfo() {
    }

    public int describeContents() {
        return 0;
    }

    public TpmInfo getBT() {
        return BT;
    }

    public String getFunction() {
        return function;
    }

    public TpmInfo getYH() {
        return YH;
    }

    public TpmInfo getYQ() {
        return YQ;
    }

    public TpmInfo getZH() {
        return ZH;
    }

    public TpmInfo getZQ() {
        return ZQ;
    }

    public void setBT(TpmInfo spare) {
        this.BT = spare;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setYH(TpmInfo rightRear) {
        this.YH = rightRear;
    }

    public void setYQ(TpmInfo rightFront) {
        this.YQ = rightFront;
    }

    public void setZH(TpmInfo leftRear) {
        this.ZH = leftRear;
    }

    public void setZQ(TpmInfo leftFront) {
        this.ZQ = leftFront;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.function);
        // writeParcelable stores each entry's class name together with its data, or a null marker,
        // so a missing entry comes back as null.
        dest.writeParcelable(this.ZQ, flags);
        dest.writeParcelable(this.YQ, flags);
        dest.writeParcelable(this.YH, flags);
        dest.writeParcelable(this.ZH, flags);
        dest.writeParcelable(this.BT, flags);
    }

    protected TpmsInfo(Parcel in) {
        this.function = in.readString();
        // Each read passes TpmInfo's class loader so the nested creator can be found. Because all
        // five entries share one type, reading them in a different order from the writes would not
        // fail; it would silently swap the entries between positions.
        this.ZQ = in.readParcelable(TpmInfo.class.getClassLoader());
        this.YQ = in.readParcelable(TpmInfo.class.getClassLoader());
        this.YH = in.readParcelable(TpmInfo.class.getClassLoader());
        this.ZH = in.readParcelable(TpmInfo.class.getClassLoader());
        this.BT = in.readParcelable(TpmInfo.class.getClassLoader());
    }
}
