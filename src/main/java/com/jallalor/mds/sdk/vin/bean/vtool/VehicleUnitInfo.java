/*
 * Describes one selectable vehicle unit with a number, a name, a separate unitNumber and a checked
 * flag, and makes it Parcelable. writeToParcel and the protected Parcel constructor share one
 * field order, number, unitNumber, name, then the flag as a single byte, so both must change
 * together.
 */
package com.jallalor.mds.sdk.vin.bean.vtool;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleUnitInfo implements Parcelable {
    private String name;
    private int number;
    private int unitNumber;
    private boolean isChecked;

    /**
     * Leaves unitNumber at 0 and isChecked false.
     */
    public VehicleUnitInfo(int number, String name) {
        this.number = number;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public int getUnitNumber() {
        return unitNumber;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setUnitNumber(int unitNumber) {
        this.unitNumber = unitNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.number);
        dest.writeInt(this.unitNumber);
        dest.writeString(this.name);
        // The boolean is stored as byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Sets every field except unitNumber, which stays 0.
     */
    public VehicleUnitInfo(int number, String name, boolean isChecked) {
        this.number = number;
        this.name = name;
        this.isChecked = isChecked;
    }

    public VehicleUnitInfo() {
    }

    /**
     * Protected, so subclasses can reuse the same read sequence; it consumes exactly what
     * writeToParcel produced.
     */
    protected VehicleUnitInfo(Parcel in) {
        this.number = in.readInt();
        this.unitNumber = in.readInt();
        this.name = in.readString();
        this.isChecked = in.readByte() != 0;
    }

    public static final Creator<VehicleUnitInfo> CREATOR = new Creator<VehicleUnitInfo>() {
        @Override
        public VehicleUnitInfo createFromParcel(Parcel source) {
            return new VehicleUnitInfo(source);
        }

        @Override
        public VehicleUnitInfo[] newArray(int size) {
            return new VehicleUnitInfo[size];
        }
    };
}
