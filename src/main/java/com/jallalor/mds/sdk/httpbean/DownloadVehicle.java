/*
 * Describes one downloadable vehicle package: its code, version, paths, cipher code, two name
 * forms, brand and country, and it crosses component boundaries as a Parcelable. The two-argument
 * constructor sets only en and name; copyByDownloadVehicle then fills in the download details from
 * another instance while keeping those two. writeToParcel and the Parcel constructor move eleven
 * strings in matching order. id is not among them, so it reads back null after a parcel round
 * trip.
 */
package com.jallalor.mds.sdk.httpbean;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadVehicle implements Parcelable {
    private String vehicleCode;
    /**
     * Typed as Object, so it holds whatever value is assigned; it is left out of both
     * copyByDownloadVehicle and the parcel.
     */
    private Object id;
    private String versionNum;
    private String clientPath;
    private String versionPath;
    private String cipherCode;
    private String name;
    private String en;
    private String brandEn;
    private String brandName;
    private String countryName;
    private String countryEn;

    /**
     * Only en and name are set; every other field stays null until it is set or copied.
     */
    public DownloadVehicle(String en, String name) {
        this.en = en;
        this.name = name;
    }

    /**
     * Copies nine fields from the given instance. en, name and id are left untouched, so an object
     * built with new DownloadVehicle(en, name) keeps its own labels. For example, a local entry
     * with en "X" copied from a server entry with en "Y" still returns "X" from getEn. A null
     * argument throws NullPointerException on the first field read.
     */
    public void copyByDownloadVehicle(DownloadVehicle downloadCarBean) {
        this.vehicleCode = downloadCarBean.vehicleCode;
        this.versionNum = downloadCarBean.versionNum;
        this.clientPath = downloadCarBean.clientPath;
        this.versionPath = downloadCarBean.versionPath;
        this.cipherCode = downloadCarBean.cipherCode;
        this.brandEn = downloadCarBean.brandEn;
        this.brandName = downloadCarBean.brandName;
        this.countryName = downloadCarBean.countryName;
        this.countryEn = downloadCarBean.countryEn;
    }

    public String getBrandEn() {
        return brandEn;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCipherCode() {
        return cipherCode;
    }

    public String getClientPath() {
        return clientPath;
    }

    public String getCountryEn() {
        return countryEn;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getEn() {
        return en;
    }

    public Object getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public String getVersionPath() {
        return versionPath;
    }

    public void setBrandEn(String brandEn) {
        this.brandEn = brandEn;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCipherCode(String cipherCode) {
        this.cipherCode = cipherCode;
    }

    public void setClientPath(String clientPath) {
        this.clientPath = clientPath;
    }

    public void setCountryEn(String countryEn) {
        this.countryEn = countryEn;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public void setVersionPath(String versionPath) {
        this.versionPath = versionPath;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vehicleCode);
        dest.writeString(this.versionNum);
        dest.writeString(this.clientPath);
        dest.writeString(this.versionPath);
        dest.writeString(this.cipherCode);
        dest.writeString(this.name);
        dest.writeString(this.en);
        dest.writeString(this.brandEn);
        dest.writeString(this.brandName);
        dest.writeString(this.countryName);
        dest.writeString(this.countryEn);
    }

    /**
     * Reads in the exact order writeToParcel writes. Changing either order without the other
     * shifts every later string into the wrong field, for example name would receive en.
     */
    protected DownloadVehicle(Parcel in) {
        this.vehicleCode = in.readString();
        this.versionNum = in.readString();
        this.clientPath = in.readString();
        this.versionPath = in.readString();
        this.cipherCode = in.readString();
        this.name = in.readString();
        this.en = in.readString();
        this.brandEn = in.readString();
        this.brandName = in.readString();
        this.countryName = in.readString();
        this.countryEn = in.readString();
    }

    /**
     * Framework hook that rebuilds instances through the protected Parcel constructor and
     * allocates typed arrays of them.
     */
    public static final Creator<DownloadVehicle> CREATOR = new Creator<DownloadVehicle>() {
        @Override
        public DownloadVehicle createFromParcel(Parcel source) {
            return new DownloadVehicle(source);
        }

        @Override
        public DownloadVehicle[] newArray(int size) {
            return new DownloadVehicle[size];
        }
    };
}
