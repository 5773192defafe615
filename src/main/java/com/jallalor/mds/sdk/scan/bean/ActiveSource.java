/*
 * Carries the text fields and four lists of one scan result between Android components by writing
 * them into a Parcel and reading them back. writeToParcel puts the four strings first and then the
 * ECU, DTC, data stream and freeze frame lists. The Parcel constructor reads them back in exactly
 * that order, using each element type's CREATOR, so the two methods must always be changed
 * together. The setters store and the getters return the list references themselves, with no copy
 * made.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.model.ECUInfo;

import java.util.List;

public class ActiveSource implements Parcelable {
    private String digest;
    private String caption;
    private String attachment;
    private String maskCode;
    /**
     * Each list may be null: writeTypedList records a null list, and createTypedArrayList then
     * returns null, so a null list survives the round trip as null.
     */
    private List<ECUInfo> ecuInfoList;
    private List<DtcInfo> dtcInfoList;
    private List<ScanDataStreamInfo> dataStreamInfoList;
    private List<ScanFreezeFrameDataStreamInfo> freezeFrameDataList;

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so no CONTENTS_FILE_DESCRIPTOR flag
        // is reported.
        return 0;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getCaption() {
        return caption;
    }

    public List<ScanDataStreamInfo> getDataStreamInfoList() {
        return dataStreamInfoList;
    }

    public String getDigest() {
        return digest;
    }

    public List<DtcInfo> getDtcInfoList() {
        return dtcInfoList;
    }

    public List<ECUInfo> getEcuInfoList() {
        return ecuInfoList;
    }

    public List<ScanFreezeFrameDataStreamInfo> getFreezeFrameDataList() {
        return freezeFrameDataList;
    }

    public String getMaskCode() {
        return maskCode;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setDataStreamInfoList(List<ScanDataStreamInfo> dataStreamInfoList) {
        this.dataStreamInfoList = dataStreamInfoList;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setDtcInfoList(List<DtcInfo> dtcInfoList) {
        this.dtcInfoList = dtcInfoList;
    }

    public void setEcuInfoList(List<ECUInfo> ecuInfoList) {
        this.ecuInfoList = ecuInfoList;
    }

    public void setFreezeFrameDataList(List<ScanFreezeFrameDataStreamInfo> freezeFrameDataList) {
        this.freezeFrameDataList = freezeFrameDataList;
    }

    public void setMaskCode(String maskCode) {
        this.maskCode = maskCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: digest, caption, attachment and maskCode, then the
        // four typed lists. The Parcel constructor must read in the same sequence, or values shift
        // into the wrong fields.
        dest.writeString(this.digest);
        dest.writeString(this.caption);
        dest.writeString(this.attachment);
        dest.writeString(this.maskCode);
        dest.writeTypedList(this.ecuInfoList);
        dest.writeTypedList(this.dtcInfoList);
        dest.writeTypedList(this.dataStreamInfoList);
        dest.writeTypedList(this.freezeFrameDataList);
    }

    /**
     * Empty instance for code that fills it through the setters; every field starts as null.
     */
    public ActiveSource() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Each list is created through
     * its element type's CREATOR, so those types need matching read and write orders of their own.
     */
    protected ActiveSource(Parcel in) {
        this.digest = in.readString();
        this.caption = in.readString();
        this.attachment = in.readString();
        this.maskCode = in.readString();
        this.ecuInfoList = in.createTypedArrayList(ECUInfo.CREATOR);
        this.dtcInfoList = in.createTypedArrayList(DtcInfo.CREATOR);
        this.dataStreamInfoList = in.createTypedArrayList(ScanDataStreamInfo.CREATOR);
        this.freezeFrameDataList = in.createTypedArrayList(ScanFreezeFrameDataStreamInfo.CREATOR);
    }

    /**
     * Used by the Android Parcel machinery to rebuild instances; newArray only allocates an array
     * of the given size filled with nulls.
     */
    public static final Creator<ActiveSource> CREATOR = new Creator<ActiveSource>() {
        @Override
        public ActiveSource createFromParcel(Parcel source) {
            return new ActiveSource(source);
        }

        @Override
        public ActiveSource[] newArray(int size) {
            return new ActiveSource[size];
        }
    };
}
