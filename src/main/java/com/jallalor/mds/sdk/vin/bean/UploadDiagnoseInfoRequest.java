/*
 * Holds four strings (maxver, enBrand, enCountry and category) that are set through plain setters
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * move the four strings in one fixed order, and CREATOR is the hook the framework uses to rebuild
 * an instance from a parcel.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadDiagnoseInfoRequest implements Parcelable {
    private String maxver;
    private String enBrand;
    private String enCountry;
    private String category;

    public String getCategory() {
        return category;
    }

    public String getEnBrand() {
        return enBrand;
    }

    public String getEnCountry() {
        return enCountry;
    }

    public String getMaxver() {
        return maxver;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setEnBrand(String enBrand) {
        this.enBrand = enBrand;
    }

    public void setEnCountry(String enCountry) {
        this.enCountry = enCountry;
    }

    public void setMaxver(String maxver) {
        this.maxver = maxver;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: the Parcel constructor reads maxver, enBrand, enCountry
        // and category in exactly this sequence, so adding or reordering a field means changing
        // both sides together.
        dest.writeString(this.maxver);
        dest.writeString(this.enBrand);
        dest.writeString(this.enCountry);
        dest.writeString(this.category);
    }

    public UploadDiagnoseInfoRequest() {
    }

    protected UploadDiagnoseInfoRequest(Parcel in) {
        this.maxver = in.readString();
        this.enBrand = in.readString();
        this.enCountry = in.readString();
        this.category = in.readString();
    }

    /**
     * Android looks up a public static field with exactly this name when it unparcels this class,
     * so it must keep its name and stay static.
     */
    public static final Parcelable.Creator<UploadDiagnoseInfoRequest> CREATOR = new Parcelable.Creator<UploadDiagnoseInfoRequest>() {
        @Override
        public UploadDiagnoseInfoRequest createFromParcel(Parcel source) {
            return new UploadDiagnoseInfoRequest(source);
        }

        @Override
        public UploadDiagnoseInfoRequest[] newArray(int size) {
            return new UploadDiagnoseInfoRequest[size];
        }
    };
}
