/*
 * Maps one row of the scanPathCache table to a Java object through the dbutils @Table and @Column
 * annotations. Every field is a string except vehicleNumber, which is a long. The public COLUMN_
 * constants hold the same names the annotations use, so query code can name columns without
 * repeating literals. toString prints all fields for inspection.
 */
package com.jallalor.mds.sdk.vin.bean;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "scanPathCache")
public class ScanPathCacheInfo {

    /**
     * These names are shared by the annotations below and by any outside code that uses the
     * constants. Changing one alters the stored column name and every query built from it
     * together.
     */
    public static final String COLUMN_VIN = "vin";
    public static final String COLUMN_ATTACHMENT = "attachment";
    public static final String COLUMN_BRAND = "brand";
    public static final String COLUMN_COUNTRY = "country";
    public static final String COLUMN_ENG_CAPACITY = "eng_capacity";
    public static final String COLUMN_ENG_TYPE = "eng_type";
    public static final String COLUMN_MASK_CODE = "mask_code";
    public static final String COLUMN_RESERVE_VALUE = "reserve_value";
    public static final String COLUMN_SCOPE = "scope";
    public static final String COLUMN_SERIES = "series";
    public static final String COLUMN_SYSTEM_NAME = "system_name";
    public static final String COLUMN_SYSTEM_NAME_EN = "system_name_en";
    public static final String COLUMN_VCI_PATH = "vci_path";
    public static final String COLUMN_VEHICLE_NUMBER = "vehicle_number";

    /**
     * Only this column carries autoGen = false; all the other columns use the annotation defaults.
     */
    @Column(name = COLUMN_VIN, autoGen = false)
    private String vin;
    @Column(name = COLUMN_ATTACHMENT)
    private String attachment;
    @Column(name = COLUMN_BRAND)
    private String brand;
    @Column(name = COLUMN_COUNTRY)
    private String country;
    @Column(name = COLUMN_ENG_CAPACITY)
    private String engCapacity;
    @Column(name = COLUMN_ENG_TYPE)
    private String engType;
    @Column(name = COLUMN_MASK_CODE)
    private String maskCode;
    @Column(name = COLUMN_RESERVE_VALUE)
    private String reserveValue;
    @Column(name = COLUMN_SCOPE)
    private String scope;
    @Column(name = COLUMN_SERIES)
    private String series;
    @Column(name = COLUMN_SYSTEM_NAME)
    private String systemName;
    @Column(name = COLUMN_SYSTEM_NAME_EN)
    private String systemNameEn;
    @Column(name = COLUMN_VCI_PATH)
    private String vciPath;
    /**
     * Because this is a primitive long, it holds 0 rather than null when it has never been set.
     */
    @Column(name = COLUMN_VEHICLE_NUMBER)
    private long vehicleNumber;

    /**
     * All accessors below are plain field reads and writes with no validation or trimming. Null
     * and empty strings are accepted and returned exactly as given.
     */
    public String getAttachment() {
        return attachment;
    }

    public String getBrand() {
        return brand;
    }

    public String getCountry() {
        return country;
    }

    public String getEngCapacity() {
        return engCapacity;
    }

    public String getEngType() {
        return engType;
    }

    public String getMaskCode() {
        return maskCode;
    }

    public String getReserveValue() {
        return reserveValue;
    }

    public String getScope() {
        return scope;
    }

    public String getSeries() {
        return series;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getSystemNameEn() {
        return systemNameEn;
    }

    public String getVciPath() {
        return vciPath;
    }

    public long getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVin() {
        return vin;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEngCapacity(String engCapacity) {
        this.engCapacity = engCapacity;
    }

    public void setEngType(String engType) {
        this.engType = engType;
    }

    public void setMaskCode(String maskCode) {
        this.maskCode = maskCode;
    }

    public void setReserveValue(String reserveValue) {
        this.reserveValue = reserveValue;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setSystemNameEn(String systemNameEn) {
        this.systemNameEn = systemNameEn;
    }

    public void setVciPath(String vciPath) {
        this.vciPath = vciPath;
    }

    public void setVehicleNumber(long vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Lists all fourteen fields in declaration order. String fields are wrapped in quotes, so a
     * null prints as 'null' and an empty value as ''. vehicleNumber is printed unquoted.
     */
    @Override
    public String toString() {
        return "ScanPathCacheInfo{" +
                "vin='" + vin + '\'' +
                ", attachment='" + attachment + '\'' +
                ", brand='" + brand + '\'' +
                ", country='" + country + '\'' +
                ", engCapacity='" + engCapacity + '\'' +
                ", engType='" + engType + '\'' +
                ", maskCode='" + maskCode + '\'' +
                ", reserveValue='" + reserveValue + '\'' +
                ", scope='" + scope + '\'' +
                ", series='" + series + '\'' +
                ", systemName='" + systemName + '\'' +
                ", systemNameEn='" + systemNameEn + '\'' +
                ", vciPath='" + vciPath + '\'' +
                ", vehicleNumber=" + vehicleNumber +
                '}';
    }
}
