/*
 * Holds the current and original yearly VIP fee as primitive doubles, and adds toString for
 * logging.
 */
package com.jallalor.mds.sdk.scan.bean;

import java.io.Serializable;

public class DsAllFeesInfo implements Serializable{
    private double yearVipFee;
    private double originYearVipFee;

    public double getOriginYearVipFee() {
        return originYearVipFee;
    }

    public double getYearVipFee() {
        return yearVipFee;
    }

    /**
     * Both setters take a boxed Double but store a primitive double, so passing null throws
     * NullPointerException on unboxing.
     */
    public void setOriginYearVipFee(Double originYearVipFee) {
        this.originYearVipFee = originYearVipFee;
    }

    public void setYearVipFee(Double yearVipFee) {
        this.yearVipFee = yearVipFee;
    }

    @Override
    public String toString() {
        return "DsAllFeesInfo{" +
                "yearVipFee=" + yearVipFee +
                ", originYearVipFee=" + originYearVipFee +
                '}';
    }
}
