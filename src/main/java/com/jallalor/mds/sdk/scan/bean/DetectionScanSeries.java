/*
 * Holds two int values, a count and a series, read and written through plain accessors; both are 0
 * until set.
 */
package com.jallalor.mds.sdk.scan.bean;

public class DetectionScanSeries {
    private int count;
    private int series;

    public int getCount() {
        return count;
    }

    public int getSeries() {
        return series;
    }


    public void setCount(int count) {
        this.count = count;
    }

    public void setSeries(int series) {
        this.series = series;
    }
}
