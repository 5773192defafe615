/*
 * Describes one downloadable diagnosis package per brand, stored as a database row and passed
 * between components as a Parcelable. Country, brand, version, update time, MD5, menu, function,
 * icon URL and initial are mapped columns, with brand as the id. URL, size, update flag, the four
 * Cn strings, download and zip paths, file name, the explain flag and sync progress carry no
 * @Column and are set at run time. writeToParcel and the Parcel constructor share one fixed field
 * order, and the nested SyncVersionProgress is written with writeParcelable and read back with its
 * own class loader.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * 诊断APK信息
 */
@Table(name = "extendPathVersion")
public class DiagnosePathInfo implements Parcelable {
    public static final String COLUMN_COUNTRY = "country";
    public static final String COLUMN_BRAND = "brand";
    public static final String COLUMN_VERSION = "version";
    public static final String COLUMN_UPDATE_TIME = "updateTime";
    public static final String COLUMN_MD5 = "md5";
    public static final String COLUMN_DIAGNOSE_MENU = "diagnoseMenu";
    public static final String COLUMN_DIAGNOSE_FUNCTION = "diagnoseFunction";

    @Column(name = COLUMN_COUNTRY)
    private String country;

    /**
     * Brand is the id column with autoGen off, so each stored record must have a brand set, and
     * records with the same brand map to the same id.
     */
    @Column(name = COLUMN_BRAND, isId = true, autoGen = false)
    private String brand;

    @Column(name = COLUMN_VERSION)
    private String version;

    @Column(name = COLUMN_UPDATE_TIME)
    private long updateTime;

    private String url;
    private long size;

    @Column(name = COLUMN_MD5)
    private String md5;

    /**
     * Not a column; it is set at run time through setNeedUpdate and parceled as a single byte.
     */
    private boolean isNeedUpdate;

    @Column(name = COLUMN_DIAGNOSE_MENU)
    private String diagnoseMenu;

    @Column(name = COLUMN_DIAGNOSE_FUNCTION)
    private String diagnoseFunction;
    private String brandCn;
    private String countryCn;
    private String diagnoseMenuCn;
    private String diagnoseFunctionCn;
    /**
     * downloadPath and zipPath are paths set by callers at run time; they are parceled but not
     * stored as columns.
     */
    private String downloadPath;
    private String zipPath;

    public static final String COLUMN_ICON_URL = "iconUrl";
    @Column(name = COLUMN_ICON_URL)
    private String iconUrl;

    public static final String COLUMN_INITIAL = "initial";
    @Column(name = COLUMN_INITIAL)
    private String initial;

    public String getZipPath() {
        return zipPath;
    }

    public void setZipPath(String zipPath) {
        this.zipPath = zipPath;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public String getDiagnoseMenu() {
        return diagnoseMenu;
    }

    public String getDiagnoseFunction() {
        return diagnoseFunction;
    }

    public SyncVersionProgress getSyncVersionProgress() {
        return syncVersionProgress;
    }

    /**
     * Declared below its getter, which Java allows; it is the last value in the parcel and may be
     * null there, since writeParcelable and readParcelable both handle null.
     */
    private SyncVersionProgress syncVersionProgress;

    public String getBrandCn() {
        return brandCn;
    }

    public void setBrandCn(String brandCn) {
        this.brandCn = brandCn;
    }

    public String getCountryCn() {
        return countryCn;
    }

    public void setCountryCn(String countryCn) {
        this.countryCn = countryCn;
    }

    public String getDiagnoseMenuCn() {
        return diagnoseMenuCn;
    }

    public void setDiagnoseMenuCn(String diagnoseMenuCn) {
        this.diagnoseMenuCn = diagnoseMenuCn;
    }

    public String getDiagnoseFunctionCn() {
        return diagnoseFunctionCn;
    }

    public void setDiagnoseFunctionCn(String diagnoseFunctionCn) {
        this.diagnoseFunctionCn = diagnoseFunctionCn;
    }

    public void setDiagnoseMenu(String title) {
        this.diagnoseMenu = title;
    }

    public void setDiagnoseFunction(String subtitle) {
        this.diagnoseFunction = subtitle;
    }

    public String getCountry() {
        return country;
    }

    public String getBrand() {
        return brand;
    }

    public String getVersion() {
        return version;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public long getSize() {
        return size;
    }

    public String getMd5() {
        return md5;
    }

    public boolean isNeedUpdate() {
        return isNeedUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        isNeedUpdate = needUpdate;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public boolean isShowExplainContent() {
        return showExplainContent;
    }

    public void setShowExplainContent(boolean showExplainContent) {
        this.showExplainContent = showExplainContent;
    }

    /**
     * showExplainContent and fileName are declared here among the methods; both are parceled after
     * zipPath, but neither is a column.
     */
    private boolean showExplainContent;
    private String fileName;

    public void setSyncVersionProgress(SyncVersionProgress syncVersionProgress) {
        this.syncVersionProgress = syncVersionProgress;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public DiagnosePathInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor: twenty-one values, from country
        // through syncVersionProgress, read back in exactly this sequence, so any change here
        // needs the matching change there.
        dest.writeString(this.country);
        dest.writeString(this.brand);
        dest.writeString(this.version);
        dest.writeLong(this.updateTime);
        dest.writeString(this.url);
        dest.writeLong(this.size);
        dest.writeString(this.md5);
        // Booleans are written as 1 or 0 bytes and read back as true for any nonzero byte.
        dest.writeByte(this.isNeedUpdate ? (byte) 1 : (byte) 0);
        dest.writeString(this.diagnoseMenu);
        dest.writeString(this.diagnoseFunction);
        dest.writeString(this.brandCn);
        dest.writeString(this.countryCn);
        dest.writeString(this.diagnoseMenuCn);
        dest.writeString(this.diagnoseFunctionCn);
        dest.writeString(this.iconUrl);
        dest.writeString(this.initial);
        dest.writeString(this.downloadPath);
        dest.writeString(this.zipPath);
        dest.writeByte(this.showExplainContent ? (byte) 1 : (byte) 0);
        dest.writeString(this.fileName);
        // writeParcelable records the object's class name before its own data, so the reader needs
        // a class loader that can find SyncVersionProgress.
        dest.writeParcelable(this.syncVersionProgress, flags);
    }

    protected DiagnosePathInfo(Parcel in) {
        this.country = in.readString();
        this.brand = in.readString();
        this.version = in.readString();
        this.updateTime = in.readLong();
        this.url = in.readString();
        this.size = in.readLong();
        this.md5 = in.readString();
        this.isNeedUpdate = in.readByte() != 0;
        this.diagnoseMenu = in.readString();
        this.diagnoseFunction = in.readString();
        this.brandCn = in.readString();
        this.countryCn = in.readString();
        this.diagnoseMenuCn = in.readString();
        this.diagnoseFunctionCn = in.readString();
        this.iconUrl = in.readString();
        this.initial = in.readString();
        this.downloadPath = in.readString();
        this.zipPath = in.readString();
        this.showExplainContent = in.readByte() != 0;
        this.fileName = in.readString();
        // Uses SyncVersionProgress's class loader so the nested object can be resolved; a null
        // written above comes back as null.
        this.syncVersionProgress = in.readParcelable(SyncVersionProgress.class.getClassLoader());
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<DiagnosePathInfo> CREATOR = new Creator<DiagnosePathInfo>() {
        @Override
        public DiagnosePathInfo createFromParcel(Parcel source) {
            return new DiagnosePathInfo(source);
        }

        @Override
        public DiagnosePathInfo[] newArray(int size) {
            return new DiagnosePathInfo[size];
        }
    };
}
