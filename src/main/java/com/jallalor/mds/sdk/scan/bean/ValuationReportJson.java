/*
 * Holds five string values, parcels them, and gives them back unchanged. Three are province, city
 * and vehicle identifiers, and two are mileage and registration date. Mileage and date stay as
 * text, so this class does no conversion or validation.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ValuationReportJson implements Parcelable {
    private String provinceId;
    private String vehicleId;
    private String cityId;
    private String miles;
    private String regDate;

    public String getCityId() {
        return cityId;
    }

    public String getMiles() {
        return miles;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setMiles(String miles) {
        this.miles = miles;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public ValuationReportJson() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is provinceId, vehicleId, cityId, miles, regDate, and the Parcel
        // constructor reads in the same order. Swapping two lines on one side only would quietly
        // exchange values, for example putting cityId into vehicleId.
        dest.writeString(this.provinceId);
        dest.writeString(this.vehicleId);
        dest.writeString(this.cityId);
        dest.writeString(this.miles);
        dest.writeString(this.regDate);
    }

    protected ValuationReportJson(Parcel in) {
        this.provinceId = in.readString();
        this.vehicleId = in.readString();
        this.cityId = in.readString();
        this.miles = in.readString();
        this.regDate = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ValuationReportJson> CREATOR = new Creator<ValuationReportJson>() {
        @Override
        public ValuationReportJson createFromParcel(Parcel source) {
            return new ValuationReportJson(source);
        }

        @Override
        public ValuationReportJson[] newArray(int size) {
            return new ValuationReportJson[size];
        }
    };
}
