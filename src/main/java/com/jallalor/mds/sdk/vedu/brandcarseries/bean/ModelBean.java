/*
 * Holds one model record: its name and number, the brand and series numbers it is filed under, and
 * a year-type string, each with a plain getter and setter.
 */
package com.jallalor.mds.sdk.vedu.brandcarseries.bean;

public class ModelBean {

    /**
     * Numbers are boxed Integers, so an unset value reads back as null rather than 0.
     */
    private Integer brandNumber;
    private String name;
    private Integer number;
    private Integer seriesNumber;
    private String yeartype;

    public Integer getBrandNumber() {
        return brandNumber;
    }

    public String getName() {
        return name;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getSeriesNumber() {
        return seriesNumber;
    }

    public String getYeartype() {
        return yeartype;
    }

    public void setBrandNumber(Integer brandNumber) {
        this.brandNumber = brandNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setSeriesNumber(Integer seriesNumber) {
        this.seriesNumber = seriesNumber;
    }

    public void setYeartype(String yeartype) {
        this.yeartype = yeartype;
    }
}
