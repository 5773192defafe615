/*
 * Maps rows of the "route" table that pair a VDS with a directory name of the form country_brand.
 * setName(country, brand) builds the name, getCountry and getBrand split it back on SEPARATOR, and
 * setVdsFromVin trims a VIN to its first eight characters.
 */
package com.jallalor.mds.sdk.vin.bean;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * 路由表处理实体
 */
@Table(name = "route")
public class RouteRow {

    public static final String SEPARATOR = "_";

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_VDS = "vds";

    /**
     * 目录名：countryCode_brandCode
     */
    @Column(name = COLUMN_NAME)
    private String name;

    /**
     * VDS码（vin的前8位）
     */
    @Column(name = COLUMN_VDS)
    private String vds;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Changes name only when both parts are non-null, so "cc" and "bb" give "cc_bb" and a null
     * part leaves the old name in place.
     */
    public void setName(String country, String brand) {
        if(country != null && brand != null){
            this.name = country + SEPARATOR + brand;
        }
    }

    /**
     * split reads "_" as a pattern: "cc_bb" gives "cc", an empty name gives "", and "a_b_c" gives
     * "a".
     */
    public String getCountry() {
        if(getName() != null){
            String[] strings = getName().split(SEPARATOR);
            if (strings != null && strings.length >= 1) {
                return strings[0];
            }
        }
        return null;
    }
    /**
     * "a_b_c" gives "b", and "cc_" gives null because split drops trailing empty strings.
     */
    public String getBrand() {
        if(getName() != null){
            String[] strings = getName().split(SEPARATOR);
            if (strings != null && strings.length >= 2) {
                return strings[1];
            }
        }
        return null;
    }

    public String getVds() {
        return vds;
    }

    public void setVds(String vds) {
        this.vds = vds;
    }

    /**
     * Length 8 is kept whole and lengths 9 to 17 keep the first eight characters, so
     * "ABCDEFGH123456789" gives "ABCDEFGH"; null, shorter or longer input leaves vds unchanged.
     */
    public void setVdsFromVin(String vin) {
        if(vin != null && vin.length() == 8){
            this.vds = vin;
        }
        else if(vin != null && vin.length() > 8 && vin.length() <= 17){
            this.vds = vin.substring(0,8);
        }
    }

}
