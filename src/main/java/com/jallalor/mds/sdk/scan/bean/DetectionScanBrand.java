/*
 * Pairs a brand index with a DetectionScanSeries object; the field named count holds that object,
 * not a number.
 */
package com.jallalor.mds.sdk.scan.bean;

public class DetectionScanBrand {
    private int brand; // 品牌索引
    private DetectionScanSeries count;

    public int getBrand() {
        return brand;
    }

    public DetectionScanSeries getCount() {
        return count;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public void setCount(DetectionScanSeries count) {
        this.count = count;
    }
}
