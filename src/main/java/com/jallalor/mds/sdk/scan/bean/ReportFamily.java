/*
 * Holder for one vehicle family entry: its numeric id and brand id plus brand, factory, family and
 * related names. RspReportFamily carries a list of these, and nothing here checks that brandId
 * matches brandName.
 */
package com.jallalor.mds.sdk.scan.bean;

public class ReportFamily {
    /**
     * Integer ids read 0 when never set, so a real id of 0 cannot be told apart from a missing
     * one.
     */
    private int brandId;
    private int id;
    private String brandName;
    private String factoryName;
    private String familyName;
    private String relatedName;

    public int getBrandId() {
        return brandId;
    }

    public int getId() {
        return id;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getRelatedName() {
        return relatedName;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setRelatedName(String relatedName) {
        this.relatedName = relatedName;
    }


}
