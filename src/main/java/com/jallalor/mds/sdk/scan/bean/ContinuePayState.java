/*
 * Carries a payment state string and a pay type across a Parcel, and defines two constants for
 * known state values.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ContinuePayState implements Parcelable {
    /**
     * These are values to compare against state. The field is a free string, and setState does not
     * check it, so other values can also be stored.
     */
    public static final String PAY_STATE_NO_PAY = "noPay";
    public static final String PAY_STATE_PAYING = "paying";
    private String state;
    private String payType;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPayType() {
        return payType;
    }

    public String getState() {
        return state;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // state is written before payType, and the Parcel constructor reads them back in that same
        // order.
        dest.writeString(this.state);
        dest.writeString(this.payType);
    }

    public ContinuePayState() {
    }

    protected ContinuePayState(Parcel in) {
        this.state = in.readString();
        this.payType = in.readString();
    }

    public static final Creator<ContinuePayState> CREATOR = new Creator<ContinuePayState>() {
        @Override
        public ContinuePayState createFromParcel(Parcel source) {
            return new ContinuePayState(source);
        }

        @Override
        public ContinuePayState[] newArray(int size) {
            return new ContinuePayState[size];
        }
    };

}
