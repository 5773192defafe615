/*
 * Maps rows of extend_schema describing a vehicle model: brand, country, name, number, model year,
 * a hash key and a vds value. Getters and setters are its only behavior, and none of its columns
 * is marked isId.
 */
package com.jallalor.mds.sdk.vin.bean;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "extend_schema")
public class ExtendSchema {

    @Column(name = "brand")
    private String brand;// 品牌

    @Column(name = "country")
    private String country;// 国家

    @Column(name = "hash_key")
    private String hashKey;// hashkey——>唯一标示

    @Column(name = "vds")
    private String vds;//测试新老版本数据调试使用


    @Column(name = "vehicle_name")
    private String vehicleName;// 车型名称

    @Column(name = "vehicle_num")
    private String vehicleNum;// 车型编号

    /**
     * year is a String column, so any ordering done on it is by text, not by number.
     */
    @Column(name = "year")
    private String year;// 年款

    public String getBrand() {
        return brand;
    }

    public String getCountry() {
        return country;
    }

    public String getHashKey() {
        return hashKey;
    }

    public String getVds() {
        return vds;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public String getYear() {
        return year;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public void setVds(String vds) {
        this.vds = vds;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Public names of the two columns queries can filter by; they must stay equal to the literals
     * in the hash_key and vds annotations.
     */
    public static final String COLUMN_HASH_KEY = "hash_key";
    public static final String COLUMN_VDS = "vds";
}
