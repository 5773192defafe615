/*
 * Parcelable menu entry with an id, name, type, order, flags and level, rebuilt from a Parcel by
 * CREATOR. Five ints and one string are written in the same order the constructor reads them, with
 * the name second, so moving any field in one method shifts every later read in the other.
 */
package com.jallalor.mds.sdk.scanPhone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MobileDeviceMenu implements Parcelable {
    private int menuId;
    private String menuName;
    private int menuType;
    private int menuOrder;
    private int menuFlags;
    private int menuLevel;
    protected MobileDeviceMenu(Parcel in) {
        menuId = in.readInt();
        menuName = in.readString();
        menuType = in.readInt();
        menuOrder = in.readInt();
        menuFlags = in.readInt();
        menuLevel=in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(menuId);
        dest.writeString(menuName);
        dest.writeInt(menuType);
        dest.writeInt(menuOrder);
        dest.writeInt(menuFlags);
        dest.writeInt(menuLevel);
    }

    public static final Creator<MobileDeviceMenu> CREATOR = new Creator<MobileDeviceMenu>() {
        @Override
        public MobileDeviceMenu createFromParcel(Parcel in) {
            return new MobileDeviceMenu(in);
        }

        @Override
        public MobileDeviceMenu[] newArray(int size) {
            return new MobileDeviceMenu[size];
        }
    };
}
