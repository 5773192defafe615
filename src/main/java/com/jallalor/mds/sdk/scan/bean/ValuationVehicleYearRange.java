/*
 * Holds a minimum and a maximum registration year as strings, with plain accessors, no parcel
 * support and no range check.
 */
package com.jallalor.mds.sdk.scan.bean;

public class ValuationVehicleYearRange {
    private  String  maxRegYear;
    private  String  minRegYear;

    public String getMaxRegYear() {
        return maxRegYear;
    }

    public String getMinRegYear() {
        return minRegYear;
    }

    public void setMaxRegYear(String maxRegYear) {
        this.maxRegYear = maxRegYear;
    }

    public void setMinRegYear(String minRegYear) {
        this.minRegYear = minRegYear;
    }
}
