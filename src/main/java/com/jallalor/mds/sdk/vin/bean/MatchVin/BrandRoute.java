/*
 * Pairs a VIN with a country_brand string in the vin2brand table. Only those two fields carry
 * @Column, so modelNum, country, brand and ignoreCount are in-memory values that callers set
 * through setters and that this mapping does not store.
 */
package com.jallalor.mds.sdk.vin.bean.MatchVin;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "vin2brand")
public class BrandRoute {

    public  static  final String COLUMN_VIN="vin";
    public  static  final String COLUMN_COUNTRY_BRAND="country_brand";


    /**
     * vin
     */
    @Column(name = COLUMN_VIN)
    private String vin;

    /**
     * countryBrandJson
     */
    @Column(name = COLUMN_COUNTRY_BRAND)
    private String countryBrandJson;

    /**
     * modelNum
     */
    private long modelNum;

    /**
     * country
     */
    private String country;

    /**
     * brand
     */
    private String brand;
    /**
     * ignoreCount has no column; it starts at 0 and changes only through setIgnoreCount.
     */
    private int ignoreCount;


    public String getBrand() {
        return brand;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryBrandJson() {
        return countryBrandJson;
    }

    public int getIgnoreCount() {
        return ignoreCount;
    }

    public long getModelNum() {
        return modelNum;
    }

    public String getVin() {
        return vin;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryBrandJson(String countryBrandJson) {
        this.countryBrandJson = countryBrandJson;
    }

    public void setIgnoreCount(int ignoreCount) {
        this.ignoreCount = ignoreCount;
    }

    public void setModelNum(long modelNum) {
        this.modelNum = modelNum;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        return "BrandRoute{" +
                "vin='" + vin + '\'' +
                ", countryBrandJson='" + countryBrandJson + '\'' +
                ", modelNum=" + modelNum +
                ", country='" + country + '\'' +
                ", brand='" + brand + '\'' +
                ", ignoreCount=" + ignoreCount +
                '}';
    }

    /**
     * Leaves every field at its default, null for strings and 0 for numbers, for filling through
     * setters.
     */
    public BrandRoute() {
    }

    /**
     * Sets just the two column fields; the unmapped fields stay at their defaults.
     */
    public BrandRoute(String vin, String countryBrandJson) {
        this.vin = vin;
        this.countryBrandJson = countryBrandJson;
    }
}
