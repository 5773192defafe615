/*
 * Holds two string readings, WD and QY, and makes them Parcelable so they can travel inside a
 * TpmsInfo. writeToParcel writes WD then QY, and the Parcel constructor reads them back in that
 * same order.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public class TpmInfo implements Parcelable {
    // temperature
    private String WD;
    // pressure
    private String QY;

    public static final Creator<TpmInfo> CREATOR = new Creator<TpmInfo>() {
        @Override
        public TpmInfo createFromParcel(Parcel in) {
            return new TpmInfo(in);
        }

        @Override
        public TpmInfo[] newArray(int size) {
            return new TpmInfo[size];
        }
    };

    public TpmInfo() {
    }

    public int describeContents() {
        return 0;
    }

    public String getQY() {
        return QY;
    }

    public String getWD() {
        return WD;
    }

    /**
     * The setters store the string exactly as given; no number format is parsed or checked here.
     */
    public void setQY(String pressure) {
        this.QY = pressure;
    }

    public void setWD(String temperature) {
        this.WD = temperature;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.WD);
        dest.writeString(this.QY);
    }

    protected TpmInfo(Parcel in) {
        this.WD = in.readString();
        this.QY = in.readString();
    }
}
