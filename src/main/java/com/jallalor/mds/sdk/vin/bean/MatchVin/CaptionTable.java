/*
 * Maps a row of the caption table, which ties a group number and a model number to a vehicle
 * series, engine capacity, scope, engine type and reserve value, several with an _en column beside
 * them. The class does no lookups itself. MatchPathInfo keeps a list of these rows and groups them
 * by series text into VehicleSeries entries, taking the model and group numbers from the first row
 * it sees for each series.
 */
package com.jallalor.mds.sdk.vin.bean.MatchVin;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "caption")
public class CaptionTable {

    public static final String COLUMN_GROUP_NUM = "group_num";
    public static final String COLUMN_MODEL_NUM = "model_num";
    public static final String COLUMN_SERIES = "series";
    public static final String COLUMN_SERIES_EN = "series_en";
    public static final String COLUMN_SERIES_RU = "series_ru";
    public static final String COLUMN_ENG_CAPACITY = "eng_capacity";
    public static final String COLUMN_ENG_CAPACITY_EN = "eng_capacity_en";
    public static final String COLUMN_SCOPE = "scope";
    public static final String COLUMN_ENG_TYPE = "eng_type";
    public static final String COLUMN_ENG_TYPE_EN = "eng_type_en";
    public static final String COLUMN_RESERVE_VALUE = "reserve_value";
    public static final String COLUMN_RESERVE_VALUE_EN = "reserve_value_en";
    /**
     * group_num
     */
    @Column(name = COLUMN_GROUP_NUM)
    private String groupNum;
    /**
     * model_num
     */
    @Column(name = COLUMN_MODEL_NUM)
    private long modelNum;
    /**
     * series
     */
    @Column(name = COLUMN_SERIES)
    private String series;
    /**
     * series_en
     */
    @Column(name = COLUMN_SERIES_EN)
    private String seriesEn;

    /**
     * eng_capacity
     */
    @Column(name = COLUMN_ENG_CAPACITY)
    private String engCapacity;

    /**
     * eng_capacity_en
     */
    @Column(name = COLUMN_ENG_CAPACITY_EN)
    private String engCapacity_en;

    /**
     * scope
     */
    @Column(name = COLUMN_SCOPE)
    private String scope;

    /**
     * eng_type
     */
    @Column(name = COLUMN_ENG_TYPE)
    private String engType;

    /**
     * eng_type_en
     */
    @Column(name = COLUMN_ENG_TYPE_EN)
    private String engType_en;

    /**
     * reserve_value
     */
    @Column(name = COLUMN_RESERVE_VALUE)
    private String reserveValue;

    /**
     * reserve_value_en
     */
    @Column(name = COLUMN_RESERVE_VALUE_EN)
    private String reserveValue_en;

    /**
     * Two fixed model numbers kept as public long constants. The L suffix is needed because both
     * values are larger than the int range.
     */
    public static final long default_model_num_6 = 66666666666666666L;
    public static final long default_model_num_8 = 88888888888888888L;

    public String getEngCapacity() {
        return engCapacity;
    }

    public String getEngCapacity_en() {
        return engCapacity_en;
    }

    public String getEngType() {
        return engType;
    }

    public String getEngType_en() {
        return engType_en;
    }

    public String getGroupNum() {
        return groupNum;
    }

    /**
     * modelNum is a primitive long, so a row that never had it set reports 0.
     */
    public long getModelNum() {
        return modelNum;
    }

    public String getReserveValue() {
        return reserveValue;
    }

    public String getReserveValue_en() {
        return reserveValue_en;
    }

    public String getScope() {
        return scope;
    }

    /**
     * Series text is the key MatchPathInfo uses to merge rows, so rows with equal series text
     * collapse into one VehicleSeries entry.
     */
    public String getSeries() {
        return series;
    }

    public String getSeriesEn() {
        return seriesEn;
    }

    public void setEngCapacity(String engCapacity) {
        this.engCapacity = engCapacity;
    }

    public void setEngCapacity_en(String engCapacity_en) {
        this.engCapacity_en = engCapacity_en;
    }

    public void setEngType(String engType) {
        this.engType = engType;
    }

    public void setEngType_en(String engType_en) {
        this.engType_en = engType_en;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public void setModelNum(long modelNum) {
        this.modelNum = modelNum;
    }

    public void setReserveValue(String reserveValue) {
        this.reserveValue = reserveValue;
    }

    public void setReserveValue_en(String reserveValue_en) {
        this.reserveValue_en = reserveValue_en;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setSeriesEn(String seriesEn) {
        this.seriesEn = seriesEn;
    }

    @Override
    public String toString() {
        // Prints only the base-language columns; the _en values are left out of the output.
        return "CaptionTable{" +
                "groupNum='" + groupNum + '\'' +
                ", modelNum=" + modelNum +
                ", series='" + series + '\'' +
                ", seriesEn='" + seriesEn + '\'' +
                ", engCapacity='" + engCapacity + '\'' +
                ", scope='" + scope + '\'' +
                ", engType='" + engType + '\'' +
                ", reserveValue='" + reserveValue + '\'' +
                '}';
    }
}
