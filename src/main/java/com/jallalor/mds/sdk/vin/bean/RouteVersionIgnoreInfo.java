/*
 * Records a version, update time and md5 per brand in the RouteVersionIgnore table, and also
 * carries a download url and size that have no @Column. The whole object can cross component
 * boundaries as a Parcelable. The protected constructor reads fields in the order writeToParcel
 * writes them, and CREATOR rebuilds instances from a parcel.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "RouteVersionIgnore")
public class RouteVersionIgnoreInfo implements Parcelable {
    public static final String COLUMN_COUNTRY = "country";
    public static final String COLUMN_BRAND = "brand";
    public static final String COLUMN_VERSION = "version";
    public static final String COLUMN_UPDATE_TIME = "updateTime";
    public static final String COLUMN_MD5 = "md5";

    @Column(name = COLUMN_COUNTRY)
    private String country;

    /**
     * brand is the id and is not generated, so there is at most one row per brand whatever the
     * country; the caller sets it before saving.
     */
    @Column(autoGen = false, isId = true, name = COLUMN_BRAND)
    private String brand;
    @Column(name = COLUMN_VERSION)
    private String version;

    /**
     * 版本最新更新时间
     */
    @Column(name = COLUMN_UPDATE_TIME)
    private long updateTime;

    /**
     * 下载地址
     */
    private String url;

    /**
     * 下载包大小
     */
    private long size;

    /**
     * md5 is stored as a column, unlike url and size, which reach other components only through
     * the parcel.
     */
    @Column(name = COLUMN_MD5)
    private String md5;


    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is country, brand, version, updateTime, url, size, md5, with the two longs in fixed
     * positions; the protected constructor must read in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.country);
        dest.writeString(this.brand);
        dest.writeString(this.version);
        dest.writeLong(this.updateTime);
        dest.writeString(this.url);
        dest.writeLong(this.size);
        dest.writeString(this.md5);
    }

    public RouteVersionIgnoreInfo() {
    }

    /**
     * Mirrors writeToParcel field by field; a mismatch would put, for example, the size long where
     * updateTime is expected.
     */
    protected RouteVersionIgnoreInfo(Parcel in) {
        this.country = in.readString();
        this.brand = in.readString();
        this.version = in.readString();
        this.updateTime = in.readLong();
        this.url = in.readString();
        this.size = in.readLong();
        this.md5 = in.readString();
    }

    /**
     * Android uses createFromParcel for single instances and newArray for typed arrays when
     * reading this class back.
     */
    public static final Parcelable.Creator<RouteVersionIgnoreInfo> CREATOR = new Parcelable.Creator<RouteVersionIgnoreInfo>() {
        @Override
        public RouteVersionIgnoreInfo createFromParcel(Parcel source) {
            return new RouteVersionIgnoreInfo(source);
        }

        @Override
        public RouteVersionIgnoreInfo[] newArray(int size) {
            return new RouteVersionIgnoreInfo[size];
        }
    };
}
