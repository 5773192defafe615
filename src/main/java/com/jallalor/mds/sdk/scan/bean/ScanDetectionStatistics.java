/*
 * Aggregate detection statistics: a total count, a vciSeriesActiveError count and a per-brand
 * breakdown in ScanBrandCount entries, each of which nests its own series counts.
 */
package com.jallalor.mds.sdk.scan.bean;

import java.util.List;


public class ScanDetectionStatistics {
    private int total;
    private int vciSeriesActiveError;

    /**
     * Null until setBrand runs, so readers must allow for that before data arrives.
     */
    private List<ScanBrandCount> brand;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ScanBrandCount> getBrand() {
        return brand;
    }

    public void setBrand(List<ScanBrandCount> brand) {
        this.brand = brand;
    }

    public void setVciSeriesActiveError(int vciSeriesActiveError) {
        this.vciSeriesActiveError = vciSeriesActiveError;
    }

    public int getVciSeriesActiveError() {
        return vciSeriesActiveError;
    }
}
