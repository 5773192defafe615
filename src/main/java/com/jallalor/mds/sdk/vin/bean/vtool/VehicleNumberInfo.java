/*
 * Plain holder for five integer vehicle fields, series, capacity, year, engine and extend, with
 * getters and setters and no parcel support.
 */
package com.jallalor.mds.sdk.vin.bean.vtool;

public class VehicleNumberInfo {
    private int series;
    private int capacity;
    private int year;
    private int engine;
    private int extend;

    /**
     * Leaves all five fields at 0.
     */
    public VehicleNumberInfo() {
    }

    public int getCapacity() {
        return capacity;
    }

    public int getEngine() {
        return engine;
    }

    public int getExtend() {
        return extend;
    }

    public int getSeries() {
        return series;
    }

    public int getYear() {
        return year;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }

    public void setExtend(int extend) {
        this.extend = extend;
    }

    public void setSeries(int series) {
        this.series = series;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Takes its values in the order series, capacity, year, engine, extend; because all five are
     * int, callers passing positional arguments must keep that order.
     */
    public VehicleNumberInfo(int series, int capacity, int year, int engine, int extend) {
        this.series = series;
        this.capacity = capacity;
        this.year = year;
        this.engine = engine;
        this.extend = extend;
    }
}
