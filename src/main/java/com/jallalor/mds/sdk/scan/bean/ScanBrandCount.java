/*
 * Groups per-series counts under one brand: an int brand code and a list of ScanSeriesCount
 * tallies.
 */
package com.jallalor.mds.sdk.scan.bean;

import java.util.List;


public class ScanBrandCount {
    private List<ScanSeriesCount> count;
    private int brand;

    public List<ScanSeriesCount> getCount() {
        return count;
    }

    public void setCount(List<ScanSeriesCount> count) {
        this.count = count;
    }

    public int getBrand() {
        return brand;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }
}
