/*
 * Represents one row of a whitelist of apps, either a header row or a body row that names an app
 * by label, package and description, with selection and enable flags and display labels. The
 * annotations map it onto the whiteName table keyed by packageName. The Parcelable methods copy
 * all eight fields into and out of a Parcel in one fixed order, and CREATOR is the only way to
 * build an instance from a Parcel, since the Parcel constructor is private.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "whiteName")
public class DsWhiteNameItemInfo implements Parcelable {


    /**
     * itemType values; the no-argument constructor leaves itemType at 0, so a freshly created
     * instance counts as HEAD_TYPE until something else is set.
     */
    public static final int HEAD_TYPE = 0;
    public static final int BODY_TYPE = 1;

    /**
     * Private column names shared with the annotations below, so each column name is spelled once.
     */
    private static final String COL_ITEM_TYPE = "itemType";
    private static final String COL_ITEM_SELECTED = "itemSelected";
    private static final String COL_APP_NAME = "appName";
    private static final String COL_PACKAGE_NAME = "packageName";
    private static final String COL_DESC = "desc";
    private static final String COL_ENABLE_NAME = "enableName";
    private static final String COL_ENABLE = "enable";
    private static final String COL_EDIT_NAME = "editName";

    /**
     * 条目类型：HEAD_TYPE 是表头，BODY_TYPE 是内容
     */
    @Column(name = COL_ITEM_TYPE)
    private int itemType;

    @Column(name = COL_ITEM_SELECTED)
    private boolean itemSelected;

    @Column(name = COL_APP_NAME)
    private String appName;

    /**
     * Primary key supplied by the caller instead of being generated, so the table keeps at most
     * one row per package name.
     */
    @Column(name = COL_PACKAGE_NAME, autoGen = false, isId = true)
    private String packageName;

    @Column(name = COL_DESC)
    private String desc;

    @Column(name = COL_ENABLE_NAME)
    private String enableName;

    @Column(name = COL_ENABLE)
    private boolean enable;

    @Column(name = COL_EDIT_NAME)
    private String editName;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout and must match the private Parcel constructor: int,
        // byte, four strings, byte, string. Both booleans go out as 1 or 0.
        dest.writeInt(this.itemType);
        dest.writeByte((byte) (this.itemSelected ? 1 : 0));
        dest.writeString(this.appName);
        dest.writeString(this.packageName);
        dest.writeString(this.desc);
        dest.writeString(this.enableName);
        dest.writeByte((byte) (this.enable ? 1 : 0));
        dest.writeString(this.editName);
    }

    public DsWhiteNameItemInfo() {
    }

    /**
     * Constructor for an app entry: it forces itemType to BODY_TYPE, whereas the no-argument
     * constructor would leave 0, which is HEAD_TYPE. The flags stay false and enableName and
     * editName stay null.
     */
    public DsWhiteNameItemInfo(String appName, String packageName, String desc) {
        this.appName = appName;
        this.packageName = packageName;
        this.desc = desc;

        this.itemType = BODY_TYPE;
    }

    public DsWhiteNameItemInfo(int itemType, boolean itemSelected, String appName, String packageName, String desc, String enableName, boolean enable, String editName) {
        this.itemType = itemType;
        this.itemSelected = itemSelected;
        this.appName = appName;
        this.packageName = packageName;
        this.desc = desc;
        this.enableName = enableName;
        this.enable = enable;
        this.editName = editName;
    }


    /**
     * Reads the fields in the same order writeToParcel wrote them; any nonzero byte becomes true.
     */
    private DsWhiteNameItemInfo(Parcel in) {
        this.itemType = in.readInt();
        this.itemSelected = in.readByte() != 0;
        this.appName = in.readString();
        this.packageName = in.readString();
        this.desc = in.readString();
        this.enableName = in.readString();
        this.enable = in.readByte() != 0;
        this.editName = in.readString();
    }

    public static final Creator<DsWhiteNameItemInfo> CREATOR = new Creator<DsWhiteNameItemInfo>() {
        @Override
        public DsWhiteNameItemInfo createFromParcel(Parcel source) {
            return new DsWhiteNameItemInfo(source);
        }

        @Override
        public DsWhiteNameItemInfo[] newArray(int size) {
            return new DsWhiteNameItemInfo[size];
        }
    };

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEnableName() {
        return enableName;
    }

    public void setEnableName(String enableName) {
        this.enableName = enableName;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getEditName() {
        return editName;
    }

    public void setEditName(String editName) {
        this.editName = editName;
    }
}
