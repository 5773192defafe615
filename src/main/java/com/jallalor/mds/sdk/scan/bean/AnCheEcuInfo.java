/*
 * Holds a caption, a list of ECU entries and an sid string, and moves them across a Parcel.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.model.ECUInfo;

import java.util.List;

public class AnCheEcuInfo implements Parcelable{
    private String caption;
    private List<ECUInfo> ecuInfoList;
    private String sid;


    @Override
    public int describeContents() {
        return 0;
    }

    public String getCaption() {
        return caption;
    }

    public List<ECUInfo> getEcuInfoList() {
        return ecuInfoList;
    }

    public String getSid() {
        return sid;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setEcuInfoList(List<ECUInfo> ecuInfoList) {
        this.ecuInfoList = ecuInfoList;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.caption);
        // The written order (caption, ECU list, sid) differs from the field declaration order. The
        // Parcel constructor reads in this same caption, list, sid order, and both must stay in
        // step.
        dest.writeTypedList(this.ecuInfoList);
        dest.writeString(this.sid);
    }

    public AnCheEcuInfo() {
    }

    protected AnCheEcuInfo(Parcel in) {
        this.caption = in.readString();
        // createTypedArrayList returns null when a null list was written, so ecuInfoList can still
        // be null after unparcelling.
        this.ecuInfoList = in.createTypedArrayList(ECUInfo.CREATOR);
        this.sid = in.readString();
    }

    public static final Creator<AnCheEcuInfo> CREATOR = new Creator<AnCheEcuInfo>() {
        @Override
        public AnCheEcuInfo createFromParcel(Parcel source) {
            return new AnCheEcuInfo(source);
        }

        @Override
        public AnCheEcuInfo[] newArray(int size) {
            return new AnCheEcuInfo[size];
        }
    };
}
