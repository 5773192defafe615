/*
 * Holds pricing and payment data for one check type: registered and unregistered report fees and
 * their original values, a proportion, a yearly VIP fee, a pay flag, a first-free marker and a
 * description. It has only field accessors plus a toString that prints every field and wraps the
 * string fields in single quotes. All numeric fields are primitives, so a missing value reads as 0
 * or 0.0, never null.
 */
package com.jallalor.mds.sdk.scan.bean;

import java.io.Serializable;

public class DsDeviceCheckInfo implements Serializable{
    private int checkType;
    private String checkTypeStr;
    /**
     * Stored as an int, while isFirstFree is a String; no set of allowed values is enforced, and
     * the setter accepts any number.
     */
    private int isPay;
    private String isFirstFree;
    /**
     * These four report fees (current and original, unregistered and registered) are plain
     * doubles, with no rounding or range check anywhere in this class.
     */
    private double unregisteredCheckReportFee;
    private double registeredCheckReportFee;
    private double originUnregisteredCheckReportFee;
    private double originRegisteredCheckReportFee;
    /**
     * The proportion is stored exactly as given; nothing in this class applies it to any of the
     * fees.
     */
    private double proportion;
    /**
     * This field is separate from the yearly VIP fee in DsAllFeesInfo; no code here links the two
     * values.
     */
    private double yearVipFee;
    private String describe;

    public int getCheckType() {
        return checkType;
    }

    public String getCheckTypeStr() {
        return checkTypeStr;
    }

    public String getDescribe() {
        return describe;
    }

    public String getIsFirstFree() {
        return isFirstFree;
    }

    public int getIsPay() {
        return isPay;
    }

    public double getOriginRegisteredCheckReportFee() {
        return originRegisteredCheckReportFee;
    }

    public double getOriginUnregisteredCheckReportFee() {
        return originUnregisteredCheckReportFee;
    }

    public double getProportion() {
        return proportion;
    }

    public double getRegisteredCheckReportFee() {
        return registeredCheckReportFee;
    }

    public double getUnregisteredCheckReportFee() {
        return unregisteredCheckReportFee;
    }

    public double getYearVipFee() {
        return yearVipFee;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setCheckTypeStr(String checkTypeStr) {
        this.checkTypeStr = checkTypeStr;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setIsFirstFree(String isFirstFree) {
        this.isFirstFree = isFirstFree;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setOriginRegisteredCheckReportFee(double originRegisteredCheckReportFee) {
        this.originRegisteredCheckReportFee = originRegisteredCheckReportFee;
    }

    public void setOriginUnregisteredCheckReportFee(double originUnregisteredCheckReportFee) {
        this.originUnregisteredCheckReportFee = originUnregisteredCheckReportFee;
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
    }

    public void setRegisteredCheckReportFee(double registeredCheckReportFee) {
        this.registeredCheckReportFee = registeredCheckReportFee;
    }

    public void setUnregisteredCheckReportFee(double unregisteredCheckReportFee) {
        this.unregisteredCheckReportFee = unregisteredCheckReportFee;
    }

    public void setYearVipFee(double yearVipFee) {
        this.yearVipFee = yearVipFee;
    }

    @Override
    public String toString() {
        // Doubles print in Java's default form, for example 12.5 or 12.0, and a null string field
        // prints as null inside its quotes.
        return "DsDeviceCheckInfo{" +
                "checkType=" + checkType +
                ", checkTypeStr='" + checkTypeStr + '\'' +
                ", isPay=" + isPay +
                ", isFirstFree='" + isFirstFree + '\'' +
                ", unregisteredCheckReportFee=" + unregisteredCheckReportFee +
                ", registeredCheckReportFee=" + registeredCheckReportFee +
                ", originUnregisteredCheckReportFee=" + originUnregisteredCheckReportFee +
                ", originRegisteredCheckReportFee=" + originRegisteredCheckReportFee +
                ", proportion=" + proportion +
                ", yearVipFee=" + yearVipFee +
                ", describe='" + describe + '\'' +
                '}';
    }
}
