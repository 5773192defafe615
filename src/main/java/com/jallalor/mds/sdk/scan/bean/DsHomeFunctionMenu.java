/*
 * Describes one home-page function module: a code, a name, a pressed flag and its list of
 * DsHomeMenu entries, all moved through a Parcel.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 主页功能菜单
 */
public class DsHomeFunctionMenu implements Parcelable {
    private int moduleCode;
    private String moduleName;
    private boolean isPressed;
    private List<DsHomeMenu> homeMenu;

    public List<DsHomeMenu> getHomeMenu() {
        return homeMenu;
    }

    public int getModuleCode() {
        return moduleCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public boolean isPressed() {
        return isPressed;
    }

    public void setHomeMenu(List<DsHomeMenu> homeMenu) {
        this.homeMenu = homeMenu;
    }

    public void setModuleCode(int moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setPressed(boolean pressed) {
        isPressed = pressed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is moduleCode, moduleName, the pressed byte, then the menu list. The Parcel
        // constructor reads in the same order, and DsHomeMenu.CREATOR rebuilds each list element.
        dest.writeInt(this.moduleCode);
        dest.writeString(this.moduleName);
        // The boolean is written as byte 1 or 0, and the constructor turns any nonzero byte back
        // into true.
        dest.writeByte(this.isPressed ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.homeMenu);
    }

    public DsHomeFunctionMenu() {
    }

    protected DsHomeFunctionMenu(Parcel in) {
        this.moduleCode = in.readInt();
        this.moduleName = in.readString();
        this.isPressed = in.readByte() != 0;
        // A homeMenu that was null when written comes back as null.
        this.homeMenu = in.createTypedArrayList(DsHomeMenu.CREATOR);
    }

    /**
     * Rebuild hook used by the Parcel machinery; newArray returns an array of null slots.
     */
    public static final Parcelable.Creator<DsHomeFunctionMenu> CREATOR = new Parcelable.Creator<DsHomeFunctionMenu>() {
        @Override
        public DsHomeFunctionMenu createFromParcel(Parcel source) {
            return new DsHomeFunctionMenu(source);
        }

        @Override
        public DsHomeFunctionMenu[] newArray(int size) {
            return new DsHomeFunctionMenu[size];
        }
    };
}
