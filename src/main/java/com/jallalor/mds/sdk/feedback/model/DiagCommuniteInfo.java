/*
 * Holds a collection address split into province, city, district, street and detail line, plus a
 * phone number and an isGoHome value. The constructor and clear both set every string field to an
 * empty string, and each string getter maps null to an empty string, so readers never receive null
 * even after a setter was given null.
 */
package com.jallalor.mds.sdk.feedback.model;

/**
 * 收车地址及联系电话
 */
public class DiagCommuniteInfo {
    /**
     * 省
     */
    private String province;
    /**
     * 市
     */
    private String city;
    /**
     * 区
     */
    private String district;
    /**
     * 街道
     */
    private String street;
    /**
     * 详细地址
     */
    private String detailAddr;
    /**
     * 电话号码
     */
    private String tel;
    /**
     * Not touched by the constructor or clear, so it starts at 0 and keeps its value across clear.
     */
    private int isGoHome;

    public DiagCommuniteInfo() {
        province = "";
        city = "";
        district = "";
        street = "";
        detailAddr = "";
        tel = "";
    }

    /**
     * 清空数据
     */
    public void clear() {
        province = "";
        city = "";
        district = "";
        street = "";
        detailAddr = "";
        tel = "";
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getDetailAddr() {
        return detailAddr == null ? "" : detailAddr;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public int getIsGoHome() {
        return isGoHome;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getStreet() {
        return street == null ? "" : street;
    }

    public String getTel() {
        return tel == null ? "" : tel;
    }

    /**
     * Setters store the argument unchanged, including null; the getters make up for null.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setIsGoHome(int isGoHome) {
        this.isGoHome = isGoHome;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
