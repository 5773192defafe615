/*
 * Describes one downloadable activation-path package, both as a row of the activePathVersion table
 * keyed by brand and as a Parcelable value. The annotated fields map to table columns whose names
 * are repeated as COLUMN_ string constants, while showExplainContent has no column annotation and
 * carries a display flag. The getters and setters only read and assign fields. writeToParcel and
 * the Parcel constructor move every field, annotated or not, in one fixed order.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "activePathVersion")
public class ActivePathVersion implements Parcelable {
    public static final String COLUMN_BRAND = "brand";
    public static final String COLUMN_BRAND_CN = "brandCn";
    public static final String COLUMN_CATEGORY = "category";
    public static final String COLUMN_COUNTRY = "country";
    public static final String COLUMN_COUNTRY_CN = "countryCn";
    public static final String COLUMN_DESC = "desc";
    public static final String COLUMN_DIAGNOSE = "diagnose";
    public static final String COLUMN_DIAGNOSE_CN = "diagnoseCn";
    public static final String COLUMN_FUNCTION = "function";
    public static final String COLUMN_FUNCTION_CN = "functionCn";
    public static final String COLUMN_ICON_URL = "iconUrl";
    public static final String COLUMN_INITIAL = "initial";
    public static final String COLUMN_MD5 = "md5";
    public static final String COLUMN_SIZE = "size";
    public static final String COLUMN_URL = "url";
    public static final String COLUMN_VERSION = "version";

    /**
     * 品牌
     */
    @Column(autoGen = false, isId = true, name = "brand")
    private String brand;

    /**
     * 国家，车的国家
     */
    @Column(name = "country")
    private String country;

    /**
     * 种类
     */
    @Column(name = "category")
    private String category;

    /**
     * 版本号
     */
    @Column(name = "version")
    private String version;


    /**
     * md5
     */
    @Column(name = "md5")
    private String md5;


    /**
     * 下载地址
     */
    @Column(name = "url")
    private String url;

    /**
     * 功能群
     */
    @Column(name = "function")
    private String function;

    /**
     * 功能群说明
     */
    @Column(name = "functionCn")
    private String functionCn;


    /**
     * 诊断系统
     */
    @Column(name = "diagnose")
    private String diagnose;

    /**
     * 诊断系统说明
     */
    @Column(name = "diagnoseCn")
    private String diagnoseCn;

    /**
     * 车型icon
     */
    @Column(name = "iconUrl")
    private String iconUrl;

    /**
     * 中文的品牌名称,或是title
     */
    @Column(name = "brandCn")
    private String brandCn;

    /**
     * 中文的国家或是地区名称
     */
    @Column(name = "countryCn")
    private String countryCn;

    /**
     * 说明
     */
    @Column(name = "desc")
    private String desc;

    /**
     * 首字母
     */
    @Column(name = "initial")
    private String initial;

    /**
     * 压缩包大小
     */
    @Column(name = "size")
    private long size;

    /**
     * 是否显示升级说明的内容
     */
    private boolean showExplainContent;

    /**
     * Leaves every field at its Java default, so size starts at 0, showExplainContent at false and
     * the strings at null.
     */
    public ActivePathVersion() {

    }


    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcel holds no file descriptors.
        return 0;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrandCn() {
        return brandCn;
    }

    public String getCategory() {
        return category;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCn() {
        return countryCn;
    }

    public String getDesc() {
        return desc;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public String getDiagnoseCn() {
        return diagnoseCn;
    }

    public String getFunction() {
        return function;
    }

    public String getFunctionCn() {
        return functionCn;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInitial() {
        return initial;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * size is a long and travels through writeLong/readLong, so archive sizes beyond the int range
     * are kept intact.
     */
    public long getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public boolean isShowExplainContent() {
        return showExplainContent;
    }

    /**
     * brand is the identifier column with autoGen set to false, so its value comes from the caller
     * rather than being generated, and two instances with the same brand carry the same key.
     */
    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandCn(String brandCn) {
        this.brandCn = brandCn;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCn(String countryCn) {
        this.countryCn = countryCn;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public void setDiagnoseCn(String diagnoseCn) {
        this.diagnoseCn = diagnoseCn;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setFunctionCn(String functionCn) {
        this.functionCn = functionCn;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setShowExplainContent(boolean showExplainContent) {
        this.showExplainContent = showExplainContent;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes seventeen values in declaration order: fifteen strings, the long size and one
        // byte for the boolean.
        dest.writeString(this.brand);
        dest.writeString(this.country);
        dest.writeString(this.category);
        dest.writeString(this.version);
        dest.writeString(this.md5);
        dest.writeString(this.url);
        dest.writeString(this.function);
        dest.writeString(this.functionCn);
        dest.writeString(this.diagnose);
        dest.writeString(this.diagnoseCn);
        dest.writeString(this.iconUrl);
        dest.writeString(this.brandCn);
        dest.writeString(this.countryCn);
        dest.writeString(this.desc);
        dest.writeString(this.initial);
        dest.writeLong(this.size);
        dest.writeByte(this.showExplainContent ? (byte) 1 : (byte) 0);
    }

    protected ActivePathVersion(Parcel in) {
        // Mirrors writeToParcel exactly. Adding a field to one method but not the other shifts
        // every later read.
        this.brand = in.readString();
        this.country = in.readString();
        this.category = in.readString();
        this.version = in.readString();
        this.md5 = in.readString();
        this.url = in.readString();
        this.function = in.readString();
        this.functionCn = in.readString();
        this.diagnose = in.readString();
        this.diagnoseCn = in.readString();
        this.iconUrl = in.readString();
        this.brandCn = in.readString();
        this.countryCn = in.readString();
        this.desc = in.readString();
        this.initial = in.readString();
        this.size = in.readLong();
        // Any nonzero byte reads as true, matching the 1 or 0 written for the flag.
        this.showExplainContent = in.readByte() != 0;
    }

    /**
     * Android locates this public static CREATOR to rebuild instances and to create typed arrays
     * when arrays of them are parceled.
     */
    public static final Creator<ActivePathVersion> CREATOR = new Creator<ActivePathVersion>() {
        @Override
        public ActivePathVersion createFromParcel(Parcel source) {
            return new ActivePathVersion(source);
        }

        @Override
        public ActivePathVersion[] newArray(int size) {
            return new ActivePathVersion[size];
        }
    };
}
