/*
 * Parcelable holder for a freeze-frame entry. It has the same group id, id and value strings as a
 * data-stream reading, plus a caption, a sid and a nested list of DataStreamInfo items.
 * writeToParcel and the Parcel constructor must stay in step, writing and reading the five strings
 * first and then the typed list, in the same order.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.model.DataStreamInfo;

import java.util.List;

@SuppressWarnings("unused")
public class ScanFreezeFrameDataStreamInfo implements Parcelable {
    private String groupId;

    private String id;
    private String value;
    private String strCaption;
    private String sid;
    private List<DataStreamInfo> dataStreamList;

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

    public String getStrCaption() {
        return strCaption;
    }

    public void setStrCaption(String strCaption) {
        this.strCaption = strCaption;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public List<DataStreamInfo> getDataStreamList() {
        return dataStreamList;
    }

    public void setDataStreamList(List<DataStreamInfo> dataStreamList) {
        this.dataStreamList = dataStreamList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupId);
        dest.writeString(this.id);
        dest.writeString(this.value);
        dest.writeString(this.strCaption);
        dest.writeString(this.sid);
        // writeTypedList writes a count followed by each element through DataStreamInfo's own
        // writeToParcel, and a null list is written as a marker that reads back as null.
        dest.writeTypedList(this.dataStreamList);
    }

    public ScanFreezeFrameDataStreamInfo() {
    }

    /**
     * This constructor is protected, unlike the private one in ScanDataStreamInfo, so subclasses
     * can reuse the parcel read path.
     */
    protected ScanFreezeFrameDataStreamInfo(Parcel in) {
        this.groupId = in.readString();
        this.id = in.readString();
        this.value = in.readString();
        this.strCaption = in.readString();
        this.sid = in.readString();
        // createTypedArrayList rebuilds each element with DataStreamInfo.CREATOR into a new
        // ArrayList.
        this.dataStreamList = in.createTypedArrayList(DataStreamInfo.CREATOR);
    }

    /**
     * The static CREATOR lets Parcel reads and typed list reads rebuild instances of this class.
     */
    public static final Parcelable.Creator<ScanFreezeFrameDataStreamInfo> CREATOR = new Parcelable.Creator<ScanFreezeFrameDataStreamInfo>() {
        @Override
        public ScanFreezeFrameDataStreamInfo createFromParcel(Parcel source) {
            return new ScanFreezeFrameDataStreamInfo(source);
        }

        @Override
        public ScanFreezeFrameDataStreamInfo[] newArray(int size) {
            return new ScanFreezeFrameDataStreamInfo[size];
        }
    };
}
