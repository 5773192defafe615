/*
 * Vehicle model details read from the "caption" table and passed between components as a
 * Parcelable. Only modelNum and modelName carry Column annotations. The other six fields (country,
 * brand, vds, scope, isNotFound, vin) have none and are filled by callers through setters, yet all
 * eight fields go into the Parcel.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "caption")
public class ModelCaptionInfo implements Parcelable {

    @Column(name = "modelNum")
    private String modelNum;

    @Column(name = "modelName")
    private String modelName;

    private String country;
    private String brand;
    private String vds;
    private String scope;
    private boolean isNotFound;
    private String vin;

    public static final String COLUMN_MODEL_NUM = "modelNum";

    public ModelCaptionInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBrand() {
        return brand;
    }

    public String getCountry() {
        return country;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelNum() {
        return modelNum;
    }

    /**
     * Returns modelNum only when the whole string is one or more ASCII digits, and otherwise
     * returns "0". For example, "1203" gives "1203", while "A12", " 12", "" and null all give "0",
     * because matches tests the full string and the + needs at least one digit.
     */
    public String getScanResultModelNum() {
        if (modelNum != null && modelNum.matches("[0-9]+"))
            return modelNum;
        return "0";
    }

    public String getScope() {
        return scope;
    }

    public String getVds() {
        return vds;
    }

    public String getVin() {
        return vin;
    }

    public boolean isNotFound() {
        return isNotFound;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelNum(String modelNum) {
        this.modelNum = modelNum;
    }

    public void setNotFound(boolean notFound) {
        isNotFound = notFound;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setVds(String vds) {
        this.vds = vds;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.modelNum);
        dest.writeString(this.modelName);
        dest.writeString(this.country);
        dest.writeString(this.brand);
        dest.writeString(this.vds);
        dest.writeString(this.scope);
        // A Parcel has no boolean write here, so the flag is stored as byte 1 or 0 and read back
        // as true for any nonzero byte.
        dest.writeByte(this.isNotFound ? (byte) 1 : (byte) 0);
        dest.writeString(this.vin);
    }

    protected ModelCaptionInfo(Parcel in) {
        this.modelNum = in.readString();
        this.modelName = in.readString();
        this.country = in.readString();
        this.brand = in.readString();
        this.vds = in.readString();
        this.scope = in.readString();
        this.isNotFound = in.readByte() != 0;
        this.vin = in.readString();
    }

    public static final Creator<ModelCaptionInfo> CREATOR = new Creator<ModelCaptionInfo>() {
        @Override
        public ModelCaptionInfo createFromParcel(Parcel source) {
            return new ModelCaptionInfo(source);
        }

        @Override
        public ModelCaptionInfo[] newArray(int size) {
            return new ModelCaptionInfo[size];
        }
    };
}
