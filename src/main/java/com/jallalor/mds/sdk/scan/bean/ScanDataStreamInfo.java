/*
 * Parcelable holder for one data-stream reading, made of a group id, an item id and a value, all
 * strings, so it can be passed across Android Parcel boundaries such as intents or bundles.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanDataStreamInfo implements Parcelable {
    private String groupId;

    private String id;
    private String value;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order groupId, id, value must match the read order in the Parcel constructor,
        // because reordering either side swaps fields on the receiving end.
        dest.writeString(this.groupId);
        dest.writeString(this.id);
        dest.writeString(this.value);
    }

    public ScanDataStreamInfo() {
    }

    private ScanDataStreamInfo(Parcel in) {
        this.groupId = in.readString();
        this.id = in.readString();
        this.value = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel, and
     * newArray returns an array of nulls of the requested size for typed array reads.
     */
    public static final Parcelable.Creator<ScanDataStreamInfo> CREATOR = new Parcelable.Creator<ScanDataStreamInfo>() {
        @Override
        public ScanDataStreamInfo createFromParcel(Parcel source) {
            return new ScanDataStreamInfo(source);
        }

        @Override
        public ScanDataStreamInfo[] newArray(int size) {
            return new ScanDataStreamInfo[size];
        }
    };
}
