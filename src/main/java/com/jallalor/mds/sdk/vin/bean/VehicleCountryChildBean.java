/*
 * Extends VehicleCountryBean with a group id, a RouteMenuTable, a checked flag and a sort letter.
 * It parcels itself by letting the parent write or read its part first and then appending its own
 * fields. The protected Parcel constructor mirrors writeToParcel step by step, and CREATOR hands
 * that constructor to the framework.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleCountryChildBean extends VehicleCountryBean {
    private String sortLetter;
    private int groupId;
    private RouteMenuTable routeMenu;
    private boolean checked;

    public int getGroupId() {
        return groupId;
    }

    public RouteMenuTable getRouteMenu() {
        return routeMenu;
    }

    public String getSortLetter() {
        return sortLetter;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setRouteMenu(RouteMenuTable routeMenu) {
        this.routeMenu = routeMenu;
    }

    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }


    public VehicleCountryChildBean() {
    }

    /**
     * Sets only the menu, so groupId stays 0, checked stays false and sortLetter stays null until
     * their setters are called.
     */
    public VehicleCountryChildBean(RouteMenuTable routeMenu) {
        this.routeMenu = routeMenu;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must be written first because the Parcel constructor calls super(in)
        // before it reads groupId, the menu and the checked byte.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.groupId);
        dest.writeParcelable(this.routeMenu, flags);
        // A boolean travels as one byte, 1 for true and 0 for false, and reading treats any
        // non-zero byte as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    protected VehicleCountryChildBean(Parcel in) {
        super(in);
        this.groupId = in.readInt();
        this.routeMenu = in.readParcelable(RouteMenuTable.class.getClassLoader());
        this.checked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<VehicleCountryChildBean> CREATOR = new Parcelable.Creator<VehicleCountryChildBean>() {
        @Override
        public VehicleCountryChildBean createFromParcel(Parcel source) {
            return new VehicleCountryChildBean(source);
        }

        @Override
        public VehicleCountryChildBean[] newArray(int size) {
            return new VehicleCountryChildBean[size];
        }
    };
}
