/*
 * Maps one row of the "menu" table to an object keyed by its VDS string, and lets that object pass
 * between Android components as a Parcelable. The @Column fields are stored through the database
 * annotations. isAgain and iconPath have no @Column and exist only in memory and in the parcel.
 * The protected Parcel constructor reads fields in exactly the order writeToParcel writes them, so
 * the two must change together. CREATOR is what Android calls to rebuild instances from a parcel.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * “入口菜单”数据库映射实体
 */
@Table(name = "menu")
public class RouteMenuTable implements Parcelable {
    /**
     * 列表字段
     */
    public static final String COLUMN_VDS = "vds";
    public static final String COLUMN_CN_COUNTRY = "cnCountry";
    public static final String COLUMN_EN_COUNTRY = "enCountry";
    public static final String COLUMN_CN_BRAND = "cnBrand";
    public static final String COLUMN_EN_BRAND = "enBrand";
    public static final String COLUMN_DIAGNOSE_PATH = "diagnosePath";
    public static final String COLUMN_DIAGNOSE_NAME = "diagnoseName";
    public static final String COLUMN_FUNCTION_PATH = "functionPath";
    public static final String COLUMN_FUNCTION_NAME = "functionName";
    public static final String COLUMN_IMG_NAME = "imgName";
    public static final String COLUMN_ATTACHMENT = "attachment";
    public static final String COLUMN_MASK_SAMPLE = "mask_sample";
    public static final String COLUMN_SPECIAL_NAME = "special";

    /**
     * vds即Vehicle Descriptor Section，车辆说明部分。取vin的1～8位，代表车辆的基本信息；用于在“入口菜单库”中，找到对应的车型
     */
    @Column(autoGen = false, isId = true, name = COLUMN_VDS)
    private String vds;

    /**
     * 国家：中国，中文
     */
    @Column(name = COLUMN_CN_COUNTRY)
    private String cnCountry;

    /**
     * 国家：CHINA，英文
     */
    @Column(name = COLUMN_EN_COUNTRY)
    private String enCountry;

    /**
     * 品牌：克莱斯勒，中文
     */
    @Column(name = COLUMN_CN_BRAND)
    private String cnBrand;

    /**
     * 品牌：CHRYSLER，英文
     */
    @Column(name = COLUMN_EN_BRAND)
    private String enBrand;

    /**
     * 此vds对应的“诊断路径”路径
     */
    @Column(name = COLUMN_DIAGNOSE_PATH)
    private String diagnosePath;

    /**
     * 此vds对应的“诊断路径”名称
     */
    @Column(name = COLUMN_DIAGNOSE_NAME)
    private String diagnoseName;

    /**
     * 此vds对应的“功能路径”路径
     */
    @Column(name = COLUMN_FUNCTION_PATH)
    private String functionPath;

    /**
     * 此vds对应的“功能路径”名称
     */
    @Column(name = COLUMN_FUNCTION_NAME)
    private String functionName;

    /**
     * 此vds对应的图片id。从“图片库”中获取图片内容
     */
    @Column(name = COLUMN_IMG_NAME)
    private String imgName;

    /**
     * 掩码，用于和VIN比较从而确定是否隶属于此车型
     */
    @Column(name = COLUMN_MASK_SAMPLE)
    private String maskSample;

    /**
     * 0:标准版 1:附加1
     */
    @Column(name = COLUMN_ATTACHMENT)
    private String attachment;

    /**
     * 0:非特殊 1:特殊
     */
    @Column(name = COLUMN_SPECIAL_NAME)
    private int special;

    /** 此条数据对应的车型是否被扫描到
     *让ui优先显示扫描结果对应的界面；
     */
    private boolean isAgain;
    /**
     * 车型展示iconUrl
     */
    private String iconPath;

    public boolean isAgain() {
        return isAgain;
    }

    public void setAgain(boolean again) {
        isAgain = again;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    /**
     * vds is the id with autoGen = false, so it is not generated; callers set it before saving,
     * and nothing here checks that it really has eight characters.
     */
    public String getVds() {
        return vds;
    }

    public void setVds(String vds) {
        this.vds = vds;
    }

    public String getCnCountry() {
        return cnCountry;
    }

    public void setCnCountry(String cnCountry) {
        this.cnCountry = cnCountry;
    }

    public String getEnCountry() {
        return enCountry;
    }

    public void setEnCountry(String enCountry) {
        this.enCountry = enCountry;
    }

    public String getCnBrand() {
        return cnBrand;
    }

    public void setCnBrand(String cnBrand) {
        this.cnBrand = cnBrand;
    }

    public String getEnBrand() {
        return enBrand;
    }

    public void setEnBrand(String enBrand) {
        this.enBrand = enBrand;
    }

    public String getDiagnosePath() {
        return diagnosePath;
    }

    public void setDiagnosePath(String diagnosePath) {
        this.diagnosePath = diagnosePath;
    }

    public String getDiagnoseName() {
        return diagnoseName;
    }

    public void setDiagnoseName(String diagnoseName) {
        this.diagnoseName = diagnoseName;
    }

    public String getFunctionPath() {
        return  functionPath;
    }

    public void setFunctionPath(String functionPath) {
        this.functionPath = functionPath;
    }
    
    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    /**
     * This class only stores the mask string and performs no comparison against a VIN itself.
     */
    public String getMaskSample() {
        return maskSample;
    }

    public void setMaskSample(String maskSample) {
        this.maskSample = maskSample;
    }

    public String getAttachment() {
        return attachment;
    }
    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    /**
     * Any int is accepted and parceled unchanged; only the field note limits special to 0 or 1.
     */
    public int getSpecial() {
        return special;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    /**
     * Lets callers build an empty instance and fill it through the setters; rebuilding from a
     * parcel uses the protected constructor instead.
     */
    public RouteMenuTable() {
    }

    /**
     * Reads twelve strings from vds to attachment, then the int special, one byte for isAgain,
     * then iconPath, which is the exact write order. Adding or moving a field on one side only
     * shifts every later value into the wrong field.
     */
    protected RouteMenuTable(Parcel in) {
        vds = in.readString();
        cnCountry = in.readString();
        enCountry = in.readString();
        cnBrand = in.readString();
        enBrand = in.readString();
        diagnosePath = in.readString();
        diagnoseName = in.readString();
        functionPath = in.readString();
        functionName = in.readString();
        imgName = in.readString();
        maskSample = in.readString();
        attachment = in.readString();
        special = in.readInt();
        // The boolean travels as one byte; any non-zero value reads back as true, matching the 1
        // written for true.
        isAgain = in.readByte() != 0;
        iconPath = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vds);
        dest.writeString(cnCountry);
        dest.writeString(enCountry);
        dest.writeString(cnBrand);
        dest.writeString(enBrand);
        dest.writeString(diagnosePath);
        dest.writeString(diagnoseName);
        dest.writeString(functionPath);
        dest.writeString(functionName);
        dest.writeString(imgName);
        dest.writeString(maskSample);
        dest.writeString(attachment);
        dest.writeInt(special);
        dest.writeByte((byte) (isAgain?1:0));
        dest.writeString(iconPath);
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray to allocate typed arrays
     * when unparceling arrays or lists of this class.
     */
    public static final Creator<RouteMenuTable> CREATOR = new Creator<RouteMenuTable>() {
        @Override
        public RouteMenuTable createFromParcel(Parcel in) {
            return new RouteMenuTable(in);
        }

        @Override
        public RouteMenuTable[] newArray(int size) {
            return new RouteMenuTable[size];
        }
    };
}
