/*
 * Models a registration year and month, both stored as strings, plus a selected flag. Each
 * constructor sets only some of the fields. The Parcel pair writes year, then month, then the flag
 * as a single byte.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ValuationLicenseDate implements Parcelable {
    private String year;
    private String month;
    private boolean isSelected;

    public String getMonth() {
        return this.month;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public String getYear() {
        return this.year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public ValuationLicenseDate() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.year);
        dest.writeString(this.month);
        // The boolean travels as byte 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves isSelected false.
     */
    public ValuationLicenseDate(String year, String month) {
        this.year = year;
        this.month = month;
    }

    /**
     * Leaves month null and isSelected false.
     */
    public ValuationLicenseDate(String year) {
        this.year = year;
    }

    /**
     * Java picks this overload by the boolean second argument. For example, new
     * ValuationLicenseDate("05", true) sets month, not year, and leaves year null.
     */
    public ValuationLicenseDate(String month, boolean isSelected) {
        this.month = month;
        this.isSelected = isSelected;
    }

    protected ValuationLicenseDate(Parcel in) {
        this.year = in.readString();
        this.month = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ValuationLicenseDate> CREATOR = new Parcelable.Creator<ValuationLicenseDate>() {
        @Override
        public ValuationLicenseDate createFromParcel(Parcel source) {
            return new ValuationLicenseDate(source);
        }

        @Override
        public ValuationLicenseDate[] newArray(int size) {
            return new ValuationLicenseDate[size];
        }
    };
}
