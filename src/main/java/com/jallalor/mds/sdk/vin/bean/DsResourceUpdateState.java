/*
 * Records download progress for one category: its diagnose menu, an index out of a total, a
 * completion flag, a download group id and a version JSON string. It is a row of table
 * resource_update_state keyed by category, and it can also travel in a Parcel. versionJson has no
 * column annotation, so only the parcel carries it. The parcel layout is fixed by writeToParcel
 * and the Parcel constructor together.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "resource_update_state")
public class DsResourceUpdateState implements Parcelable {

    public static final Creator<DsResourceUpdateState> CREATOR = new Creator<DsResourceUpdateState>() {

        @Override
        public DsResourceUpdateState createFromParcel(Parcel source) {
            return new DsResourceUpdateState(source);
        }

        @Override
        public DsResourceUpdateState[] newArray(int size) {
            return new DsResourceUpdateState[size];
        }
    };
    public static final String COLUMN_CATEGORY = "category";
    public static final String COLUMN_DIAGNOSE_MENU = "diagnoseMenu";
    public static final String COLUMN_DOWNLOAD_GROUP_ID = "downloadGroupId";
    /**
     * The annotation refers to COLUMN_INDEX before its declaration. This compiles because the
     * constant is a compile-time string, and Java accepts such references in annotation values.
     */
    @Column(name = COLUMN_INDEX)
    private int index;
    public static final String COLUMN_INDEX = "index";
    @Column(name = COLUMN_TOTAL)
    private int total;
    public static final String COLUMN_TOTAL = "total";
    /**
     * The completion flag's column is named isCompleted. Code that queries it should go through
     * COLUMN_STATE, whose value is that name.
     */
    @Column(name = COLUMN_STATE)
    private boolean isCompleted;
    public static final String COLUMN_STATE = "isCompleted";
    @Column(name = COLUMN_DOWNLOAD_GROUP_ID)
    private long downloadGroupId;
    /**
     * category is the id column and is not generated, so it has to be set before the object is
     * stored.
     */
    @Column(name = COLUMN_CATEGORY, autoGen = false, isId = true)
    private String category;
    @Column(name = COLUMN_DIAGNOSE_MENU)
    private String diagnoseMenu;
    private String versionJson;//诊断版本json

    public DsResourceUpdateState() {
    }

    protected DsResourceUpdateState(Parcel in) {
        category = in.readString();
        diagnoseMenu = in.readString();
        index = in.readInt();
        total = in.readInt();
        // The boolean travels as one byte, written as 1 or 0. Any nonzero byte reads back as true.
        isCompleted = in.readByte() != 0;
        downloadGroupId = in.readLong();
        versionJson = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCategory() {
        return category;
    }

    public String getDiagnoseMenu() {
        return diagnoseMenu;
    }

    public long getDownloadGroupId() {
        return downloadGroupId;
    }

    public int getIndex() {
        return index;
    }

    public int getTotal() {
        return total;
    }

    public String getVersionJson() {
        return versionJson;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public void setDiagnoseMenu(String diagnoseMenu) {
        this.diagnoseMenu = diagnoseMenu;
    }

    public void setDownloadGroupId(long downloadGroupId) {
        this.downloadGroupId = downloadGroupId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVersionJson(String versionJson) {
        this.versionJson = versionJson;
    }

    /**
     * The order category, diagnoseMenu, index, total, flag byte, downloadGroupId, versionJson must
     * match the Parcel constructor. Reading a long where an int was written would shift every
     * later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(diagnoseMenu);
        dest.writeInt(index);
        dest.writeInt(total);
        dest.writeByte((byte) (isCompleted ? 1 : 0));
        dest.writeLong(downloadGroupId);
        dest.writeString(versionJson);
    }
}
