/*
 * Maps a row of the specialFunction table, linking an id to an activation path, a brand, a country
 * and a label. The id is marked as the key with autoGen = false, so the caller must supply it
 * through setId before saving. diagnoseType and functionType carry no column annotation, unlike
 * the other five fields.
 */
package com.jallalor.mds.sdk.vin.bean;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "specialFunction")
public class SpecialFunctionPath {

    /**
     * All of these column names are private, so only this class's annotations refer to them.
     */
    private static final String COLUMN_ID = "id";                   //数据库ID
    private static final String COLUMN_NAME = "brandPath";          //激活文件名称
    private static final String COLUMN_SPECIAL_COUNTRY = "country";      //国别
    private static final String COLUMN_SPECIAL_BRAND = "brand";          //品牌
    private static final String COLUMN_PATH = "activePath";         //文件名称
    private static final String COLUMN_LABEL = "label";             //标签

    @Column(name = COLUMN_ID, isId = true, autoGen = false)
    private String id;
    @Column(name = COLUMN_PATH)
    private String activePath;
    @Column(name = COLUMN_SPECIAL_BRAND)
    private String brand;
    @Column(name = COLUMN_SPECIAL_COUNTRY)
    private String country;
    @Column(name = COLUMN_LABEL)
    private String label;
    private String diagnoseType;
    private String functionType;

    public String getActivePath() {
        return activePath;
    }

    public String getBrand() {
        return brand;
    }

    public String getCountry() {
        return country;
    }

    public String getDiagnoseType() {
        return diagnoseType;
    }

    public String getFunctionType() {
        return functionType;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setActivePath(String activePath) {
        this.activePath = activePath;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDiagnoseType(String diagnoseType) {
        this.diagnoseType = diagnoseType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
