/*
 * Describes a version entry keyed by name in the RouteVersion table; only name and version have
 * @Column, while country, brand, updateTime, size, url and md5 live in memory and in the parcel.
 * getNameDir derives a directory name by stripping the last extension from name. The protected
 * constructor reads fields in writeToParcel's order, and CREATOR rebuilds instances from a parcel.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "RouteVersion")
public class RouteVersionInfo implements Parcelable {

    public static final String SEPARATOR = "_";

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_VERSION = "version";

    /**
     * 目录名：countryCode_brandCode.xuit
     */
    @Column(autoGen = false, isId = true, name = COLUMN_NAME)
    private String name;
    /**
     * 版本名
     */
    @Column(name = COLUMN_VERSION)
    private String version;
    /**
     * 版本国家
     */
    private String country;
    /**
     * 版本品牌
     */
    private String brand;

    /**
     * 版本最新更新时间
     */
    private long updateTime;

    /**
     * 下载包大小
     */
    private long size;

    /**
     * 下载地址
     */
    private String url;

    private String md5;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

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

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * Null or empty gives "". Otherwise the text after the last dot is cut off when splitting on
     * dots yields more than one part: "cc_bb.xuit" gives "cc_bb", "a.b.c" gives "a.b", ".abc"
     * gives "", and "abc." stays "abc." because split drops the trailing empty part.
     */
    public String getNameDir() {
        return !TextUtils.isEmpty(name) ? (name.split("\\.").length > 1 ? name.substring(0, name.lastIndexOf(".")) : name) : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four strings, two longs, then url and md5; the protected constructor reads the same
     * sequence, so new fields must be added to both at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.version);
        dest.writeString(this.country);
        dest.writeString(this.brand);
        dest.writeLong(this.updateTime);
        dest.writeLong(this.size);
        dest.writeString(this.url);
        dest.writeString(this.md5);
    }

    public RouteVersionInfo() {
    }

    protected RouteVersionInfo(Parcel in) {
        this.name = in.readString();
        this.version = in.readString();
        this.country = in.readString();
        this.brand = in.readString();
        this.updateTime = in.readLong();
        this.size = in.readLong();
        this.url = in.readString();
        this.md5 = in.readString();
    }

    /**
     * Android calls createFromParcel for one instance and newArray for typed arrays when reading
     * this class back.
     */
    public static final Parcelable.Creator<RouteVersionInfo> CREATOR = new Parcelable.Creator<RouteVersionInfo>() {
        @Override
        public RouteVersionInfo createFromParcel(Parcel source) {
            return new RouteVersionInfo(source);
        }

        @Override
        public RouteVersionInfo[] newArray(int size) {
            return new RouteVersionInfo[size];
        }
    };
}
