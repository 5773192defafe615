/*
 * Extends VehicleData with an icon path, a brand name, route version info, its own desc and a
 * Progress, and parcels these after the parent's fields. getDesc and setDesc override the parent's
 * accessors, so callers read and write the desc field declared here. The Parcel constructor is
 * private and is reached only through CREATOR.
 */
package com.jallalor.mds.sdk.httpbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.vin.bean.RouteVersionInfo;

public class DownloadVinDbData extends VehicleData {
    private String iconPath;
    private String brandName;
    private RouteVersionInfo routeInfo;
    private String desc;

    private Progress mProgress;

    public String getBrandName() {
        return brandName;
    }

    /**
     * Returns this class's field, not whatever the parent implementation of getDesc would return.
     */
    @Override
    public String getDesc() {
        return desc;
    }

    public String getIconPath() {
        return iconPath;
    }

    public Progress getProgress() {
        return mProgress;
    }

    public RouteVersionInfo getRouteInfo() {
        return routeInfo;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    @Override
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setProgress(Progress mProgress) {
        this.mProgress = mProgress;
    }

    public void setRouteInfo(RouteVersionInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    public DownloadVinDbData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the VehicleData fields first, then the four fields declared here and the Progress,
     * which travels as a Serializable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.iconPath);
        dest.writeString(this.brandName);
        dest.writeParcelable(this.routeInfo, flags);
        dest.writeString(this.desc);
        dest.writeSerializable(this.mProgress);
    }

    private DownloadVinDbData(Parcel in) {
        // The parent must read first because writeToParcel writes the parent's fields first; the
        // reads below then follow the write order field by field.
        super(in);
        this.iconPath = in.readString();
        this.brandName = in.readString();
        // The loader of RouteVersionInfo is passed so the parcelled object can be instantiated; a
        // null written earlier reads back as null.
        this.routeInfo = in.readParcelable(RouteVersionInfo.class.getClassLoader());
        this.desc = in.readString();
        // readSerializable returns Object, so the cast holds only if a Progress or null was
        // written at this position.
        this.mProgress = (Progress) in.readSerializable();
    }

    /**
     * The framework uses this to rebuild instances through the private Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<DownloadVinDbData> CREATOR = new Parcelable.Creator<DownloadVinDbData>() {
        @Override
        public DownloadVinDbData createFromParcel(Parcel source) {
            return new DownloadVinDbData(source);
        }

        @Override
        public DownloadVinDbData[] newArray(int size) {
            return new DownloadVinDbData[size];
        }
    };
}
