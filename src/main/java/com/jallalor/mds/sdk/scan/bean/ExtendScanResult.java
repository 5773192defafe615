/*
 * Holds scan result data: vin, brand, country, a gps string, three long values (duration,
 * startTime, vehicleNumber) and a list of ActiveSource items. It is Parcelable. writeToParcel and
 * the private Parcel constructor move seven fields in one fixed order, and outside code reaches
 * that constructor only through CREATOR.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExtendScanResult implements Parcelable {
    private String vin;
    private String brand;
    private String country;
    /**
     * duration and startTime default to 0, and nothing here fixes their units.
     */
    private long duration;
    private long startTime;
    /**
     * A long, unlike the String vehicleNum in DsStateContent, so it cannot hold letters or leading
     * zeros.
     */
    private long vehicleNumber;
    private String gps;
    private List<ActiveSource> activeSources;

    public List<ActiveSource> getActiveSources() {
        return activeSources;
    }

    public String getBrand() {
        return brand;
    }

    public String getCountry() {
        return country;
    }

    public long getDuration() {
        return duration;
    }

    public String getGps() {
        return gps;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVin() {
        return vin;
    }

    public void setActiveSources(List<ActiveSource> activeSources) {
        this.activeSources = activeSources;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setVehicleNumber(long vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in this same order: string, string, string, long, long,
        // long, string. Swapping duration and startTime would still compile and silently exchange
        // them, since both are long.
        dest.writeString(this.vin);
        dest.writeString(this.brand);
        dest.writeString(this.country);
        dest.writeLong(this.duration);
        dest.writeLong(this.startTime);
        dest.writeLong(this.vehicleNumber);
        dest.writeString(this.gps);
    }

    public ExtendScanResult() {
    }

    private ExtendScanResult(Parcel in) {
        this.vin = in.readString();
        this.brand = in.readString();
        this.country = in.readString();
        this.duration = in.readLong();
        this.startTime = in.readLong();
        this.vehicleNumber = in.readLong();
        this.gps = in.readString();
    }

    public static final Creator<ExtendScanResult> CREATOR = new Creator<ExtendScanResult>() {
        @Override
        public ExtendScanResult createFromParcel(Parcel source) {
            return new ExtendScanResult(source);
        }

        @Override
        public ExtendScanResult[] newArray(int size) {
            return new ExtendScanResult[size];
        }
    };
}
