/*
 * Carries a vin and a vehicleNum together with two int flags, payType and payStatus, whose values
 * are named by the PAY_ constants. Five constructors fill different subsets of the four fields.
 * Any field a constructor skips keeps its Java default: null for the strings and 0 for the ints.
 */
package com.jallalor.mds.sdk.scan.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc: 状态信息
 */

public class DsStateContent {

    private String vin;   //Vin
    private String vehicleNum;
    private int payType;  //是否需要支付 1 需要 0 不需要
    private int payStatus;  //入账 状态,0:未入账,1:已入账

    public static final int PAY_STATUS_UNPAID = 0;  //未入账
    public static final int PAY_STATUS_PAID = 1;  //已入账
    public static final int PAY_TYPE_NEED_PAY = 1;    //1 需要
    public static final int PAY_TYPE_NO_NEED_TO_PAY = 0;    //0 不需要

    public int getPayStatus() {
        return payStatus;
    }

    public int getPayType() {
        return payType;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public String getVin() {
        return vin;
    }

    public void setPayStatus(@DsPayStatus int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(@DsPayType int payType) {
        this.payType = payType;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public DsStateContent() {
    }

    public DsStateContent(String vin, String vehicleNum) {
        this.vin = vin;
        this.vehicleNum = vehicleNum;
    }

    /**
     * payStatus is left at 0, which equals PAY_STATUS_UNPAID. For example, new DsStateContent("V",
     * "N", PAY_TYPE_NEED_PAY) reads back payType 1 and payStatus 0.
     */
    public DsStateContent(String vin, String vehicleNum, @DsPayType int payType) {
        this.vin = vin;
        this.vehicleNum = vehicleNum;
        this.payType = payType;
    }

    public DsStateContent(String vin, String vehicleNum, @DsPayType int payType, @DsPayStatus int payStatus) {
        this.vin = vin;
        this.vehicleNum = vehicleNum;
        this.payType = payType;
        this.payStatus = payStatus;
    }

    /**
     * vin and vehicleNum stay null with this constructor.
     */
    public DsStateContent(@DsPayType int payType, @DsPayStatus int payStatus) {
        this.payType = payType;
        this.payStatus = payStatus;
    }

    /**
     * Source-only annotations that mark which ints should hold the PAY_TYPE_ or PAY_STATUS_
     * constants. They are dropped at compile time, so nothing limits these values at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DsPayType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DsPayStatus {
    }
}
