/*
 * Describes one resource entry by tag, country, brand, version, download url and unzip path,
 * stored as a row of table resource_info and passable through an Android Parcel. Its fields,
 * column names and parcel layout are the same as those of DsDiagnoseResourceIgnoreInfo, but it
 * maps to a different table. The same tag can therefore have a row in each table without the two
 * affecting each other.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "resource_info")
public class DsDiagnoseResourceInfo implements Parcelable {
    public static final Creator<DsDiagnoseResourceInfo> CREATOR;
    public static final String COLUMN_BRAND = "brand";
    public static final String COLUMN_COUNTRY = "country";
    public static final String COLUMN_TAG = "tag";
    public static final String COLUMN_UNZIP_PATH = "unzipPath";
    public static final String COLUMN_URL = "url";
    public static final String COLUMN_VERSION = "version";
    @Column(name = "brand")
    private String brand;
    @Column(name = "country")
    private String country;
    @Column(name = "url")
    private String url;
    /**
     * tag is the id column with autoGen false, so the caller must set it before storing. The other
     * five columns are plain values.
     */
    @Column(name = "tag", autoGen = false, isId = true)
    private String tag;
    @Column(name = "version")
    private String version;
    @Column(name = "unzipPath")
    private String unzipPath;

    static {
        // Android requires this static field name on Parcelable types. createFromParcel hands the
        // Parcel to the protected constructor, and newArray only allocates an empty array.
        CREATOR = new Creator<DsDiagnoseResourceInfo>() {
            public DsDiagnoseResourceInfo createFromParcel(Parcel parcel) {
                return new DsDiagnoseResourceInfo(parcel);
            }

            public DsDiagnoseResourceInfo[] newArray(int size) {
                return new DsDiagnoseResourceInfo[size];
            }
        };
    }

    public DsDiagnoseResourceInfo() {
    }

    public int describeContents() {
        return 0;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getCountry() {
        return this.country;
    }

    public String getTag() {
        return this.tag;
    }

    public String getUnzipPath() {
        return this.unzipPath;
    }

    public String getUrl() {
        return this.url;
    }

    public String getVersion() {
        return this.version;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUnzipPath(String unzipPath) {
        this.unzipPath = unzipPath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * The fixed layout is tag, country, brand, version, unzipPath, url. The Parcel constructor
     * below reads these positions back by order alone, so a field added here must be added at the
     * same position there.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
        dest.writeString(this.country);
        dest.writeString(this.brand);
        dest.writeString(this.version);
        dest.writeString(this.unzipPath);
        dest.writeString(this.url);
    }

    /**
     * Mirrors writeToParcel position for position. A null string written there comes back as null
     * here.
     */
    protected DsDiagnoseResourceInfo(Parcel in) {
        this.tag = in.readString();
        this.country = in.readString();
        this.brand = in.readString();
        this.version = in.readString();
        this.unzipPath = in.readString();
        this.url = in.readString();
    }
}
