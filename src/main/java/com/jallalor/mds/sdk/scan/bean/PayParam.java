/*
 * Holds payment request parameters: an int w, a device sn, a long vehicle id, a VIN and an order
 * info string. toString renders all five fields for display or logging.
 */
package com.jallalor.mds.sdk.scan.bean;

public class PayParam {
    private int w;
    private String sn;
    private long vehicle;
    private String vin;
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getSn() {
        return sn;
    }

    public long getVehicle() {
        return vehicle;
    }

    public String getVin() {
        return vin;
    }

    public int getW() {
        return w;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setVehicle(long vehicle) {
        this.vehicle = vehicle;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setW(int w) {
        this.w = w;
    }

    @Override
    public String toString() {
        // Each string field is wrapped in single quotes, and null prints as the word null. For
        // example, sn=null and w=2 give "PayParam{w=2, sn='null', ...}". orderInfo and vin are
        // printed in full.
        return "PayParam{" +
                "w=" + w +
                ", sn='" + sn + '\'' +
                ", vehicle=" + vehicle +
                ", vin='" + vin + '\'' +
                ", orderInfo='" + orderInfo + '\'' +
                '}';
    }
}
