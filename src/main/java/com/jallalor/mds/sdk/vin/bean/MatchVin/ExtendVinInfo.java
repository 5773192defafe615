/*
 * Deprecated mapping of the vehicle table, keyed by VIN, that stores a vehicle number together
 * with a country and brand for that VIN.
 */
package com.jallalor.mds.sdk.vin.bean.MatchVin;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "vehicle")
@Deprecated
public class ExtendVinInfo {
    public static final String COLUMN_VIN="vin";
    public static final String COLUMN_COUNTRY="country";
    public static final String COLUMN_BRAND="brand";
    public static final String COLUMN_VEHICLE_NUMBER="vehicle_number";
    /**
     * vin
     */
    @Column(name = COLUMN_VIN,isId = true,autoGen = false)
    private String vin;

    /**
     * vehicle_number
     */
    @Column(name = COLUMN_VEHICLE_NUMBER)
    private long modelNum;

    /**
     * country
     */
    @Column(name = COLUMN_COUNTRY)
    private String country;

    /**
     * brand
     */
    @Column(name = COLUMN_BRAND)
    private String brand;


    public String getBrand() {
        return brand;
    }

    public String getCountry() {
        return country;
    }

    /**
     * modelNum is stored in the vehicle_number column, so the field name and the column name
     * differ.
     */
    public long getModelNum() {
        return modelNum;
    }

    /**
     * vin is the row id, and autoGen is false, so the id is not generated and the VIN has to be
     * set before the object is saved.
     */
    public String getVin() {
        return vin;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setModelNum(long modelNum) {
        this.modelNum = modelNum;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        return "ExtendVinInfo{" +
                "vin='" + vin + '\'' +
                ", modelNum=" + modelNum +
                ", country='" + country + '\'' +
                ", brand='" + brand + '\'' +
                '}';
    }
}
