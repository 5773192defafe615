/*
 * Describes one downloadable resource package keyed by brand, carrying its version, country,
 * category, download and icon URLs, size, descriptions and Chinese names, and moves it two ways.
 * The @Table and @Column annotations map the annotated fields onto the resource_version table. The
 * Parcelable methods flatten every field, annotated or not, into a Parcel so an instance can be
 * passed between Android components. writeToParcel and the Parcel constructor must visit the
 * fields in the same order, and CREATOR is what the platform calls to rebuild an instance.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "resource_version")
public class DsResourceVersion implements Parcelable {

    /**
     * Primary key of the table; autoGen = false means the brand string comes from the caller
     * instead of being generated, so the table holds at most one row per brand value.
     */
    @Column(name = COLUMN_BRAND, isId = true, autoGen = false)
    private String brand;// 品牌名称

    @Column(name = COLUMN_COUNTRY)
    private String country;// 国家

    @Column(name = COLUMN_CATEGORY)
    private String category;//分类：诊断类 软件 ，工程类

    @Column(name = COLUMN_VERSION)
    private String version;// 版本号

    private String md5;// md5

    private String unzipPath;// 资源解压到本地的路径

    @Column(name = COLUMN_URL)
    private String url;// 资源地址

    @Column(name = COLUMN_FUNCTION)
    private String function;// 功能

    @Column(name = COLUMN_FUNCTION_CN)
    private String functionCn;// 功能

    @Column(name = COLUMN_ICON_URL)
    private String iconUrl;// 品牌图标地址

    @Column(name = COLUMN_BRAND_CN)
    private String brandCn;// 品牌中文名

    @Column(name = COLUMN_DESC)
    private String desc;// 资源描述

    @Column(name = COLUMN_INITIAL)
    private String initial;// 首字母

    /**
     * Kept as a long and parceled with writeLong and readLong, so sizes beyond the int range
     * survive the round trip.
     */
    @Column(name = COLUMN_SIZE)
    private long size;// 文件大小

    @Column(name = COLUMN_DIAGNOSE_TYPE)
    private String diagnose;// 诊断程序类型：诊断、帮助文档

    @Column(name = COLUMN_DIAGNOSE_CN)
    private String diagnoseCn;// 诊断程序类型：诊断、帮助文档

    public static final String COLUMN_BRAND = "brand";
    public static final String COLUMN_COUNTRY = "country";
    public static final String COLUMN_CATEGORY = "category";
    public static final String COLUMN_VERSION = "version";
    public static final String COLUMN_URL = "url";
    public static final String COLUMN_FUNCTION = "function";
    public static final String COLUMN_FUNCTION_CN = "functionCn";
    public static final String COLUMN_ICON_URL = "iconUrl";
    public static final String COLUMN_BRAND_CN = "brandCn";
    public static final String COLUMN_DESC = "desc";
    public static final String COLUMN_INITIAL = "initial";
    public static final String COLUMN_SIZE = "size";
    public static final String COLUMN_DIAGNOSE_TYPE = "diagnose";
    public static final String COLUMN_DIAGNOSE_CN = "diagnoseCn";
    public static final String COLUMN_MD5 = "md5";
    public static final String COLUMN_UNZIP_PATH = "unzipPath";
    private boolean showExplainContent;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brand);
        dest.writeString(this.country);
        dest.writeString(this.category);
        dest.writeString(this.version);
        dest.writeString(this.md5);
        dest.writeString(this.unzipPath);
        dest.writeString(this.url);
        dest.writeString(this.function);
        dest.writeString(this.functionCn);
        dest.writeString(this.iconUrl);
        dest.writeString(this.brandCn);
        dest.writeString(this.desc);
        dest.writeString(this.initial);
        dest.writeLong(this.size);
        dest.writeString(this.diagnose);
        dest.writeString(this.diagnoseCn);
        dest.writeByte((byte) (this.showExplainContent ? 1 : 0));
    }

    /**
     * Leaves every string null, size 0 and showExplainContent false; values are filled in through
     * the setters.
     */
    public DsResourceVersion() {
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; any byte other than 0 turns
     * showExplainContent true.
     */
    protected DsResourceVersion(Parcel in) {
        this.brand = in.readString();
        this.country = in.readString();
        this.category = in.readString();
        this.version = in.readString();
        this.md5 = in.readString();
        this.unzipPath = in.readString();
        this.url = in.readString();
        this.function = in.readString();
        this.functionCn = in.readString();
        this.iconUrl = in.readString();
        this.brandCn = in.readString();
        this.desc = in.readString();
        this.initial = in.readString();
        this.size = in.readLong();
        this.diagnose = in.readString();
        this.diagnoseCn = in.readString();
        this.showExplainContent = in.readByte() != 0;
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested length.
     */
    public static final Creator<DsResourceVersion> CREATOR = new Creator<DsResourceVersion>() {
        @Override
        public DsResourceVersion createFromParcel(Parcel source) {
            return new DsResourceVersion(source);
        }

        @Override
        public DsResourceVersion[] newArray(int size) {
            return new DsResourceVersion[size];
        }
    };

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUnzipPath() {
        return unzipPath;
    }

    public void setUnzipPath(String unzipPath) {
        this.unzipPath = unzipPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public String getFunctionCn() {
        return functionCn;
    }

    public void setFunctionCn(String functionCn) {
        this.functionCn = functionCn;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBrandCn() {
        return brandCn;
    }

    public void setBrandCn(String brandCn) {
        this.brandCn = brandCn;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public String getDiagnoseCn() {
        return diagnoseCn;
    }

    public void setDiagnoseCn(String diagnoseCn) {
        this.diagnoseCn = diagnoseCn;
    }

    public boolean isShowExplainContent() {
        return showExplainContent;
    }

    public void setShowExplainContent(boolean showExplainContent) {
        this.showExplainContent = showExplainContent;
    }
}
