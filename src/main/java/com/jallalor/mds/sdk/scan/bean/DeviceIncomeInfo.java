/*
 * Holds one income record: a numeric pay source type with its display string, a pay time string, a
 * price string and an sn string.
 */
package com.jallalor.mds.sdk.scan.bean;

public class DeviceIncomeInfo {

    /**
     * These are the known values for paySourceType. The setter accepts any int, and an unset field
     * reads 0, which matches neither constant.
     */
    public static final int PAY_SOURCE_TYPE_MEMBER = 11;
    public static final int PAY_SOURCE_TYPE_SINGLE = 22;

    private int paySourceType;
    private String paySourceTypeStr;
    private String payTimeStr;
    private String price;
    private String sn;

    public int getPaySourceType() {
        return paySourceType;
    }

    public String getPaySourceTypeStr() {
        return paySourceTypeStr;
    }

    public String getPayTimeStr() {
        return payTimeStr;
    }

    public String getPrice() {
        return price;
    }

    public String getSn() {
        return sn;
    }

    public void setPaySourceType(int paySourceType) {
        this.paySourceType = paySourceType;
    }

    public void setPaySourceTypeStr(String paySourceTypeStr) {
        this.paySourceTypeStr = paySourceTypeStr;
    }

    public void setPayTimeStr(String payTimeStr) {
        this.payTimeStr = payTimeStr;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
