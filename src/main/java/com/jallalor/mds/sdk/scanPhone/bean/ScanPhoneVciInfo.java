/*
 * Describes one device entry (number, name, Bluetooth address, code, mobile, time, type and
 * default flag) and carries it through Android Parcels. The nullable Integer and Boolean fields
 * get an explicit marker byte so that null survives the round trip. writeToParcel and the Parcel
 * constructor share one field order that must stay in step.
 */
package com.jallalor.mds.sdk.scanPhone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanPhoneVciInfo implements Parcelable {

    private String deviceNumber;
    private String time;
    private String deviceName;
    private String bluetoothAddress;
    private String code;
    private String mobile;
    private Integer deviceType;
    private Boolean defaultFlag;

    /**
     * Written to and read from the parcel like the other fields, but not included in toString.
     */
    private int extraValue;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "VciInfo{" +
                "deviceNumber='" + deviceNumber + '\'' +
                ", time='" + time + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", bluetoothAddress='" + bluetoothAddress + '\'' +
                ", code='" + code + '\'' +
                ", mobile='" + mobile + '\'' +
                ", deviceType=" + deviceType +
                ", defaultX=" + defaultFlag +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceNumber);
        dest.writeString(this.time);
        dest.writeString(this.deviceName);
        dest.writeString(this.bluetoothAddress);
        dest.writeString(this.code);
        dest.writeString(this.mobile);
        // A null Integer cannot be unboxed for writeInt, so a 0 byte marks null and a 1 byte is
        // followed by the int. For example, deviceType 3 writes the byte 1 and then the int 3.
        if (this.deviceType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.deviceType);
        }
        // The Boolean uses a three-state byte: 0 for null, 1 for true and 2 for false.
        dest.writeByte(this.defaultFlag == null ? (byte) 0 : this.defaultFlag ? (byte) 1 : (byte) 2);
        dest.writeInt(this.extraValue);
    }

    protected ScanPhoneVciInfo(Parcel in) {
        this.deviceNumber = in.readString();
        this.time = in.readString();
        this.deviceName = in.readString();
        this.bluetoothAddress = in.readString();
        this.code = in.readString();
        this.mobile = in.readString();
        // Mirrors the writer: the marker byte decides whether an int follows, so skipping this
        // read would misalign every later field.
        if (in.readByte() == 0) {
            this.deviceType = null;
        } else {
            this.deviceType = in.readInt();
        }
        byte tmpDefaultX = in.readByte();
        // Decodes the marker: 0 gives null, 1 gives true, and any other value, including 2, gives
        // false.
        this.defaultFlag = tmpDefaultX == 0 ? null : tmpDefaultX == 1;
        this.extraValue = in.readInt();
    }

    /**
     * Called by the framework to rebuild entries, including each element of VciListInfo's typed
     * list.
     */
    public static final Creator<ScanPhoneVciInfo> CREATOR = new Creator<ScanPhoneVciInfo>() {
        @Override
        public ScanPhoneVciInfo createFromParcel(Parcel source) {
            return new ScanPhoneVciInfo(source);
        }

        @Override
        public ScanPhoneVciInfo[] newArray(int size) {
            return new ScanPhoneVciInfo[size];
        }
    };


}
