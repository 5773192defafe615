/*
 * Maps a row of the specialFunctionMenu table; each row is one special-function menu entry. An
 * entry holds country and brand names in Chinese and English, diagnose and function paths and
 * names, an image name, a caption, an activation path and a label. Every field is a string bound
 * to a column by the dbutils annotations. The class is Parcelable, and its parcel constructor and
 * writeToParcel walk all thirteen fields in one fixed order.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "specialFunctionMenu")
public class SpecialFunctionMenu implements Parcelable {

    /**
     * Only the country, brand, diagnose, function and image column names are public. The id,
     * caption, activePath and label names stay private, so outside code can name only the public
     * columns in queries.
     */
    private static final String COLUMN_ID = "id";                                   //数据库ID
    public static final String COLUMN_CN_COUNTRY = "cnCountry";                     //国别中文字段
    public static final String COLUMN_EN_COUNTRY = "enCountry";                     //国别英文字段
    public static final String COLUMN_CN_BRAND = "cnBrand";                         //品牌中文字段
    public static final String COLUMN_EN_BRAND = "enBrand";                         //品牌英文字段
    public static final String COLUMN_DIAGNOSE_PATH = "diagnosePath";               //诊断路径字段
    public static final String COLUMN_DIAGNOSE_NAME = "diagnoseName";               //诊断名称字段
    public static final String COLUMN_FUNCTION_PATH = "functionPath";               //功能表名称字段
    public static final String COLUMN_FUNCTION_NAME = "functionName";               //功能名称字段
    public static final String COLUMN_IMG_NAME = "imgName";                         //图片名称字段
    private static final String COLUMN_CAPTION = "caption";                         //标题字段
    private static final String COLUMN_ACTIVE_PATH = "activePath";                  //激活表名称字段
    private static final String COLUMN_LABEL = "label";                             //标签字段

    /**
     * Unlike the id in SpecialFunctionPath, this id column sets neither isId nor autoGen, so it
     * takes the annotation defaults.
     */
    @Column(name = COLUMN_ID)
    private String id;
    @Column(name = COLUMN_CN_COUNTRY)
    private String cnCountry;
    @Column(name = COLUMN_EN_COUNTRY)
    private String enCountry;
    @Column(name = COLUMN_CN_BRAND)
    private String cnBrand;
    @Column(name = COLUMN_EN_BRAND)
    private String enBrand;
    @Column(name = COLUMN_DIAGNOSE_PATH)
    private String diagnosePath;
    @Column(name = COLUMN_DIAGNOSE_NAME)
    private String diagnoseName;
    @Column(name = COLUMN_FUNCTION_PATH)
    private String functionPath;
    @Column(name = COLUMN_FUNCTION_NAME)
    private String functionName;
    @Column(name = COLUMN_IMG_NAME)
    private String imgName;
    @Column(name = COLUMN_CAPTION)
    private String caption;
    @Column(name = COLUMN_ACTIVE_PATH)
    private String activePath;
    @Column(name = COLUMN_LABEL)
    private String label;

    /**
     * Leaves every field null until a setter fills it in.
     */
    public SpecialFunctionMenu() {
    }

    /**
     * Reads the thirteen strings in exactly the order writeToParcel writes them, id first and
     * label last. Adding or moving a field in one method but not the other shifts every later
     * value into the wrong field.
     */
    protected SpecialFunctionMenu(Parcel in) {
        id = in.readString();
        cnCountry = in.readString();
        enCountry = in.readString();
        cnBrand = in.readString();
        enBrand = in.readString();
        diagnosePath = in.readString();
        diagnoseName = in.readString();
        functionPath = in.readString();
        functionName = in.readString();
        imgName = in.readString();
        caption = in.readString();
        activePath = in.readString();
        label = in.readString();
    }

    /**
     * Required by the Parcelable contract. newArray only allocates the array and leaves every slot
     * null.
     */
    public static final Creator<SpecialFunctionMenu> CREATOR = new Creator<SpecialFunctionMenu>() {
        @Override
        public SpecialFunctionMenu createFromParcel(Parcel in) {
            return new SpecialFunctionMenu(in);
        }

        @Override
        public SpecialFunctionMenu[] newArray(int size) {
            return new SpecialFunctionMenu[size];
        }
    };

    public String getActivePath() {
        return activePath;
    }

    public String getCaption() {
        return caption;
    }

    public String getCnBrand() {
        return cnBrand;
    }

    public String getCnCountry() {
        return cnCountry;
    }

    public String getDiagnoseName() {
        return diagnoseName;
    }

    public String getDiagnosePath() {
        return diagnosePath;
    }

    public String getEnBrand() {
        return enBrand;
    }

    public String getEnCountry() {
        return enCountry;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionPath() {
        return functionPath;
    }

    public String getId() {
        return id;
    }

    public String getImgName() {
        return imgName;
    }

    public String getLabel() {
        return label;
    }

    public void setActivePath(String activePath) {
        this.activePath = activePath;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCnBrand(String cnBrand) {
        this.cnBrand = cnBrand;
    }

    public void setCnCountry(String cnCountry) {
        this.cnCountry = cnCountry;
    }

    public void setDiagnoseName(String diagnoseName) {
        this.diagnoseName = diagnoseName;
    }

    public void setDiagnosePath(String diagnosePath) {
        this.diagnosePath = diagnosePath;
    }

    public void setEnBrand(String enBrand) {
        this.enBrand = enBrand;
    }

    public void setEnCountry(String enCountry) {
        this.enCountry = enCountry;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setFunctionPath(String functionPath) {
        this.functionPath = functionPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are placed in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with writeString, nulls included, so the parcel constructor restores nulls
     * as nulls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(cnCountry);
        dest.writeString(enCountry);
        dest.writeString(cnBrand);
        dest.writeString(enBrand);
        dest.writeString(diagnosePath);
        dest.writeString(diagnoseName);
        dest.writeString(functionPath);
        dest.writeString(functionName);
        dest.writeString(imgName);
        dest.writeString(caption);
        dest.writeString(activePath);
        dest.writeString(label);
    }
}
