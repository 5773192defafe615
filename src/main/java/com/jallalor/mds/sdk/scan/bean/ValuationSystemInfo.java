/*
 * Describes one system entry with a code, a name and a fault count, all kept as strings. Valuation
 * holds lists of these and rebuilds them through CREATOR.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ValuationSystemInfo implements Parcelable {
    private  String  code;
    private  String  name;
    /**
     * faultCount is text, so a count such as "3" must be parsed by the caller before any
     * arithmetic.
     */
    private  String  faultCount;

    public String getCode() {
        return code;
    }

    public String getFaultCount() {
        return faultCount;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFaultCount(String faultCount) {
        this.faultCount = faultCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ValuationSystemInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order code, name, faultCount must match the Parcel constructor, or the values land
        // in the wrong fields.
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.faultCount);
    }

    protected ValuationSystemInfo(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.faultCount = in.readString();
    }

    public static final Creator<ValuationSystemInfo> CREATOR = new Creator<ValuationSystemInfo>() {
        @Override
        public ValuationSystemInfo createFromParcel(Parcel source) {
            return new ValuationSystemInfo(source);
        }

        @Override
        public ValuationSystemInfo[] newArray(int size) {
            return new ValuationSystemInfo[size];
        }
    };
}
