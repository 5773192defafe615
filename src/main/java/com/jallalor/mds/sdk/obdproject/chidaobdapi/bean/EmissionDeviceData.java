/*
 * Flat record of five strings for one emission device entry, which ChiDaEmissionDeviceDataList
 * collects.
 */
package com.jallalor.mds.sdk.obdproject.chidaobdapi.bean;

public class EmissionDeviceData {
    /**
     * Every field starts as an empty string, so getters return "" rather than null unless a setter
     * is given null.
     */
    private String id="";
    private String Detail="";
    private String operator="";
    private String remark="";
    private String data="";

    public String getData() {
        return data;
    }

    public String getDetail() {
        return Detail;
    }

    public String getId() {
        return id;
    }

    public String getOperator() {
        return operator;
    }

    public String getRemark() {
        return remark;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
