/*
 * Records a user's answers about a vehicle's OBD setup as four boolean flags and a type string,
 * and makes them Parcelable. A new instance starts with isHaveOBD false, an empty type,
 * faultLampOn true, afterConnection true and isIuprCountThanTwo false. writeToParcel and the
 * Parcel constructor must keep the same order: isHaveOBD, obdType, faultLampOn, afterConnection,
 * isIuprCountThanTwo.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserSelectionObdInfo implements Parcelable {

    private boolean isHaveOBD;
    private String obdType = "";
    private boolean faultLampOn = true;
    private boolean afterConnection = true;
    private boolean isIuprCountThanTwo;

    public static final Parcelable.Creator<UserSelectionObdInfo> CREATOR = new Parcelable.Creator<UserSelectionObdInfo>() {
        public UserSelectionObdInfo createFromParcel(Parcel source) {
            return new UserSelectionObdInfo(source);
        }

        public UserSelectionObdInfo[] newArray(int size) {
            return new UserSelectionObdInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public String getObdType() {
        return this.obdType;
    }

    public boolean isAfterConnection() {
        return this.afterConnection;
    }

    public boolean isFaultLampOn() {
        return this.faultLampOn;
    }

    public boolean isHaveOBD() {
        return this.isHaveOBD;
    }

    public boolean isIuprCountThanTwo() {
        return this.isIuprCountThanTwo;
    }

    public void setAfterConnection(boolean afterConnection) {
        this.afterConnection = afterConnection;
    }

    public void setFaultLampOn(boolean faultLampOn) {
        this.faultLampOn = faultLampOn;
    }

    public void setHaveOBD(boolean haveOBD) {
        this.isHaveOBD = haveOBD;
    }

    public void setIuprCountThanTwo(boolean iuprCountThanTwo) {
        this.isIuprCountThanTwo = iuprCountThanTwo;
    }

    public void setObdType(String obdType) {
        this.obdType = obdType;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isHaveOBD ? (byte) 1 : (byte) 0);
        dest.writeString(this.obdType);
        dest.writeByte(this.faultLampOn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.afterConnection ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isIuprCountThanTwo ? (byte) 1 : (byte) 0);
    }

    public UserSelectionObdInfo() {
    }

    protected UserSelectionObdInfo(Parcel in) {
        // Any nonzero byte reads as true. The field initializers run first, but every field is
        // then overwritten, so the defaults have no effect on a copy rebuilt from a Parcel.
        this.isHaveOBD = in.readByte() != 0;
        // obdType comes back null if null was written, even though a new instance starts with an
        // empty string.
        this.obdType = in.readString();
        this.faultLampOn = in.readByte() != 0;
        this.afterConnection = in.readByte() != 0;
        this.isIuprCountThanTwo = in.readByte() != 0;
    }
}
