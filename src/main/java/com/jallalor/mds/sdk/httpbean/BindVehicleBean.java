/*
 * Holds one vehicle bound to a user record and lets Android move it between components as a
 * Parcelable. writeToParcel and the Parcel constructor transfer all thirteen fields in the same
 * fixed order. That shared order is the only thing that puts each value back into the right field.
 * CREATOR is the hook the framework calls to rebuild single instances and typed arrays.
 */
package com.jallalor.mds.sdk.httpbean;

import android.os.Parcel;
import android.os.Parcelable;

public class BindVehicleBean implements Parcelable {
    private int id;
    private int brandId;
    private String brandName;
    private int userId;

    private String userName;
    private boolean isDefault;
    private String kilometers;
    private String carNum;
    private String buyTime;
    private String vci;
    private long creatTime;
    private String logo;
    private int type;

    /**
     * Reads in exactly the order writeToParcel writes. A new field must be added at the same
     * position in both methods, or every later field is read from the wrong slot.
     */
    protected BindVehicleBean(Parcel in) {
        id = in.readInt();
        brandId = in.readInt();
        brandName = in.readString();
        userId = in.readInt();
        userName = in.readString();
        // The boolean travels as a byte: it is written as 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        isDefault = in.readByte() != 0;
        kilometers = in.readString();
        carNum = in.readString();
        buyTime = in.readString();
        vci = in.readString();
        // Read with readLong to match writeLong; mixing the int and long widths would misalign
        // every field that follows.
        creatTime = in.readLong();
        logo = in.readString();
        type = in.readInt();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public String getKilometers() {
        return kilometers;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The getter is named isIsDefault, so any lookup that goes by accessor name sees the property
     * under that name rather than isDefault.
     */
    public boolean isIsDefault() {
        return isDefault;
    }

    public int getUserId() {
        return userId;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getVci() {
        return vci;
    }

    public int getId() {
        return id;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setKilometers(String kilometers) {
        this.kilometers = kilometers;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVci(String vci) {
        this.vci = vci;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.brandId);
        dest.writeString(this.brandName);
        dest.writeInt(this.userId);
        dest.writeString(this.userName);
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeString(this.kilometers);
        dest.writeString(this.carNum);
        dest.writeString(this.buyTime);
        dest.writeString(this.vci);
        dest.writeLong(this.creatTime);
        dest.writeString(this.logo);
        dest.writeInt(this.type);
    }

    /**
     * Framework entry point that rebuilds a BindVehicleBean through the protected Parcel
     * constructor and allocates arrays of it.
     */
    public static final Creator<BindVehicleBean> CREATOR = new Creator<BindVehicleBean>() {
        @Override
        public BindVehicleBean createFromParcel(Parcel in) {
            return new BindVehicleBean(in);
        }

        @Override
        public BindVehicleBean[] newArray(int size) {
            return new BindVehicleBean[size];
        }
    };
}
