/*
 * Values go in only through setters and come out only when the object is serialized, so any field
 * never set stays null.
 */
package com.jallalor.mds.sdk.vin.bean;

/**
 * The resource a confirm request names, sent as JSON.
 */
public class DsTarget {

    private String name;
    private String category;
    private String country;
    private String brand;
    private String version;

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
