/*
 * Holds a VIN string and a caption and implements Parcelable so Android can pass instances between
 * components in a Parcel; the constructor and writeToParcel use the same field order.
 */
package com.jallalor.mds.sdk.vinc;

import android.os.Parcel;
import android.os.Parcelable;

public class VincResult implements Parcelable {
    private String vin;
    private String caption;

    /**
     * Reads vin, then caption, matching the order writeToParcel writes them; reading them in a
     * different order would swap the two values.
     */
    protected VincResult(Parcel in) {
        vin = in.readString();
        caption = in.readString();
    }

    /**
     * Lets Parcel and Intent extras rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<VincResult> CREATOR = new Creator<VincResult>() {
        @Override
        public VincResult createFromParcel(Parcel in) {
            return new VincResult(in);
        }

        @Override
        public VincResult[] newArray(int size) {
            return new VincResult[size];
        }
    };

    @Override
    public String toString() {
        return "VincResult{" +
                ", vin='" + vin + '\'' +
                ", caption='" + caption + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vin);
        dest.writeString(caption);
    }
}
