/*
 * Describes one resource entry by tag, country, brand, version, download url and unzip path. The
 * entry can be stored as a row of table resource_ignore_info and also passed between Android
 * components in a Parcel. The COLUMN_ constants hold the same column names the annotations use.
 * The parcel layout is fixed by writeToParcel and the protected Parcel constructor, which must
 * stay in step.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "resource_ignore_info")
public class DsDiagnoseResourceIgnoreInfo implements Parcelable {
    /**
     * Android looks up a static field with exactly this name to rebuild Parcelable objects. Here
     * it delegates to the protected Parcel constructor.
     */
    public static final Creator<DsDiagnoseResourceIgnoreInfo> CREATOR;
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
     * tag is the id column and autoGen is false, so the id is not generated and tag has to be set
     * before the object is stored.
     */
    @Column(name = "tag", autoGen = false, isId = true)
    private String tag;
    @Column(name = "version")
    private String version;
    @Column(name = "unzipPath")
    private String unzipPath;

    static {
        CREATOR = new Creator<DsDiagnoseResourceIgnoreInfo>() {
            public DsDiagnoseResourceIgnoreInfo createFromParcel(Parcel parcel) {
                return new DsDiagnoseResourceIgnoreInfo(parcel);
            }

            public DsDiagnoseResourceIgnoreInfo[] newArray(int size) {
                return new DsDiagnoseResourceIgnoreInfo[size];
            }
        };
    }

    /**
     * All fields start null until the setters fill them.
     */
    public DsDiagnoseResourceIgnoreInfo() {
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
     * The write order is tag, country, brand, version, unzipPath, url, which differs from the
     * declaration order. A Parcel holds no field names, so reading in any other order would put
     * values into the wrong fields.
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
     * Reads in the same order writeToParcel wrote. Parcel's writeString and readString preserve
     * null, so unset fields stay null after the round trip.
     */
    protected DsDiagnoseResourceIgnoreInfo(Parcel in) {
        this.tag = in.readString();
        this.country = in.readString();
        this.brand = in.readString();
        this.version = in.readString();
        this.unzipPath = in.readString();
        this.url = in.readString();
    }
}
