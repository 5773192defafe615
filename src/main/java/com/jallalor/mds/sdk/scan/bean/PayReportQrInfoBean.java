/*
 * Mutable holder for a QR code image location, an order number, a title and an integer fee, read
 * and written only through plain getters and setters.
 */
package com.jallalor.mds.sdk.scan.bean;

public class PayReportQrInfoBean {
    private String codeImgUrl;
    private String orderNum;
    private String title;
    /**
     * Stored as an int, so it reads 0 when never set, while the three String fields read null.
     */
    private int totalFee;

    public String getCodeImgUrl() {
        return codeImgUrl;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setCodeImgUrl(String codeImgUrl) {
        this.codeImgUrl = codeImgUrl;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }
}
