/*
 * Pairs an int count with an int series number in a plain mutable holder, with no parceling and no
 * validation.
 */
package com.jallalor.mds.sdk.scan.bean;

public class ScanSeriesCount {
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
