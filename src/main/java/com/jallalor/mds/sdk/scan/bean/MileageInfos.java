/*
 * Wraps a function label together with a list of MileageInfo readings. It parcels the string first
 * and then the list, and rebuilds each list element through MileageInfo.CREATOR.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MileageInfos implements Parcelable {
    private String function;
    private List<MileageInfo> data;

    public MileageInfos() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<MileageInfo> getData() {
        return data;
    }

    public String getFunction() {
        return function;
    }

    public void setData(List<MileageInfo> data) {
        this.data = data;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.function);
        // A null data list is written as a -1 count and comes back as null. An empty list comes
        // back as an empty ArrayList.
        dest.writeTypedList(this.data);
    }

    protected MileageInfos(Parcel in) {
        this.function = in.readString();
        this.data = in.createTypedArrayList(MileageInfo.CREATOR);
    }

    public static final Creator<MileageInfos> CREATOR = new Creator<MileageInfos>() {
        @Override
        public MileageInfos createFromParcel(Parcel source) {
            return new MileageInfos(source);
        }

        @Override
        public MileageInfos[] newArray(int size) {
            return new MileageInfos[size];
        }
    };
}
