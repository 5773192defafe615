/*
 * Holds one page of device entries: a ScanPhoneVciInfo list plus the total, pageSize and
 * pageNumber ints. It parcels the list first through ScanPhoneVciInfo's own layout and then the
 * three ints. The Parcel constructor reads them back in that same order, so reordering either side
 * corrupts every value after the change.
 */
package com.jallalor.mds.sdk.scanPhone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VciListInfo implements Parcelable {

    private List<ScanPhoneVciInfo> list;
    private int total;
    private int pageSize;
    private int pageNumber;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "VciListInfo{" +
                "list=" + list +
                ", total=" + total +
                ", pageSize=" + pageSize +
                ", pageNumber=" + pageNumber +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element's bytes, as laid out by ScanPhoneVciInfo.writeToParcel, come before total,
        // so the reader must consume the whole list before reading the ints.
        dest.writeTypedList(this.list);
        dest.writeInt(this.total);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNumber);
    }

    protected VciListInfo(Parcel in) {
        // createTypedArrayList reads the stored length and calls ScanPhoneVciInfo.CREATOR once per
        // element, returning null if a null list was written.
        this.list = in.createTypedArrayList(ScanPhoneVciInfo.CREATOR);
        this.total = in.readInt();
        this.pageSize = in.readInt();
        this.pageNumber = in.readInt();
    }

    public static final Creator<VciListInfo> CREATOR = new Creator<VciListInfo>() {
        @Override
        public VciListInfo createFromParcel(Parcel source) {
            return new VciListInfo(source);
        }

        @Override
        public VciListInfo[] newArray(int size) {
            return new VciListInfo[size];
        }
    };
}
