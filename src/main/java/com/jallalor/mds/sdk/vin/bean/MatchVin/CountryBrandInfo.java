/*
 * Carries a country, a brand and a cnBrand string, and implements Parcelable so lists of it can
 * cross Android Parcels, as MatchPathInfo does with its country and brand list.
 */
package com.jallalor.mds.sdk.vin.bean.MatchVin;

import android.os.Parcel;
import android.os.Parcelable;

public class CountryBrandInfo  implements Parcelable {

    private String country;
    /**
     * brand
     */
    private String brand;
    /**
     * cnBrand
     */
    private String cnBrand;
    public String getBrand() {
        return brand;
    }

    public String getCnBrand() {
        return cnBrand;
    }

    public String getCountry() {
        return country;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCnBrand(String cnBrand) {
        this.cnBrand = cnBrand;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field needs special marshalling such as a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is country, brand, cnBrand; the Parcel constructor must read in the same
        // order, or the values come back under the wrong fields.
        dest.writeString(this.country);
        dest.writeString(this.brand);
        dest.writeString(this.cnBrand);
    }

    public CountryBrandInfo() {
    }

    private CountryBrandInfo(Parcel in) {
        this.country = in.readString();
        this.brand = in.readString();
        this.cnBrand = in.readString();
    }

    /**
     * CREATOR is what Parcel uses to rebuild instances, for example when MatchPathInfo calls
     * createTypedArrayList with it.
     */
    public static final Parcelable.Creator<CountryBrandInfo> CREATOR = new Parcelable.Creator<CountryBrandInfo>() {
        @Override
        public CountryBrandInfo createFromParcel(Parcel source) {
            return new CountryBrandInfo(source);
        }

        @Override
        public CountryBrandInfo[] newArray(int size) {
            return new CountryBrandInfo[size];
        }
    };



}
