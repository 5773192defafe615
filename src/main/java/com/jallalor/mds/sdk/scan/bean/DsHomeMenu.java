/*
 * Holds one row of the homeMenu table: four text values and an int moduleCode mapped by @Column,
 * plus an isPressed flag with no @Column mapping. It is Parcelable, so an instance can travel
 * inside an Intent or Bundle. writeToParcel and the Parcel constructor move the five mapped fields
 * in one fixed order, and CREATOR rebuilds instances from that stream.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "homeMenu")
public class DsHomeMenu implements Parcelable {

    @Column(name = "diagnoseFunction")
    private String diagnoseFunction;
    @Column(name = "diagnoseMenu")
    private String diagnoseMenu;
    @Column(name = "moduleCode")
    private int moduleCode;
    @Column(name = "moduleName")
    private String moduleName;
    @Column(name = "resourcePath")
    private String resourcePath;
    /**
     * Not written to the parcel, so a copy rebuilt through CREATOR starts with false whatever the
     * sender held.
     */
    private boolean isPressed;

    public static final String COLUMN_DIAGNOSE_FUNCTION = "diagnoseFunction";
    public static final String COLUMN_DIAGNOSE_MENU = "diagnoseMenu";
    public static final String COLUMN_MODULE_CODE = "moduleCode";
    public static final String COLUMN_MODULE_NAME = "moduleName";
    public static final String COLUMN_RESOURCE_PATH = "resourcePath";

    public String getDiagnoseFunction() {
        return diagnoseFunction;
    }

    public void setDiagnoseFunction(String diagnoseFunction) {
        this.diagnoseFunction = diagnoseFunction;
    }

    public String getDiagnoseMenu() {
        return diagnoseMenu;
    }

    public void setDiagnoseMenu(String diagnoseMenu) {
        this.diagnoseMenu = diagnoseMenu;
    }

    public int getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(int moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public boolean isPressed() {
        return isPressed;
    }

    public void setPressed(boolean pressed) {
        isPressed = pressed;
    }

    public DsHomeMenu() {
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly: string, string, int, string,
        // string. A new field has to be added at the same position in both places.
        dest.writeString(this.diagnoseFunction);
        dest.writeString(this.diagnoseMenu);
        dest.writeInt(this.moduleCode);
        dest.writeString(this.moduleName);
        dest.writeString(this.resourcePath);
    }

    protected DsHomeMenu(Parcel in) {
        this.diagnoseFunction = in.readString();
        this.diagnoseMenu = in.readString();
        this.moduleCode = in.readInt();
        this.moduleName = in.readString();
        this.resourcePath = in.readString();
    }

    public static final Creator<DsHomeMenu> CREATOR = new Creator<DsHomeMenu>() {
        @Override
        public DsHomeMenu createFromParcel(Parcel source) {
            return new DsHomeMenu(source);
        }

        @Override
        public DsHomeMenu[] newArray(int size) {
            return new DsHomeMenu[size];
        }
    };
}
