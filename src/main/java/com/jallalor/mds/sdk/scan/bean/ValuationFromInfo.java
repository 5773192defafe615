/*
 * Holds the current valuation choices in memory: mileage as a double, a ValuationLicenseDate,
 * three ValuationVehicle values for brand, series and vehicle, and two ValuationArea values for
 * city and province. It only stores references through its getters and setters and, unlike the
 * other valuation beans here, is not Parcelable.
 */
package com.jallalor.mds.sdk.scan.bean;

/**
 * 描述:估值信息实体类
 */
public class ValuationFromInfo {
    /**
     * miles starts at 0.0, and each object field stays null until its setter runs, so readers must
     * handle unset fields.
     */
    private double miles;//销售里程
    private ValuationLicenseDate regDate;//牌照时间
    private ValuationVehicle valuationBrand;//当前品牌
    private ValuationArea valuationCity;//当前城市
    private ValuationArea valuationProvince;//当前省份
    /**
     * Brand, series and vehicle share one type, so nothing here stops a series value from being
     * passed to setValuationBrand; callers must keep them apart.
     */
    private ValuationVehicle valuationSeries;//当前系列
    private ValuationVehicle valuationVehicle;//当前车型

    public double getMiles() {
        return this.miles;
    }

    public ValuationLicenseDate getRegDate() {
        return this.regDate;
    }

    public ValuationVehicle getValuationBrand() {
        return this.valuationBrand;
    }

    public ValuationArea getValuationCity() {
        return this.valuationCity;
    }

    public ValuationArea getValuationProvince() {
        return this.valuationProvince;
    }

    public ValuationVehicle getValuationSeries() {
        return this.valuationSeries;
    }

    public ValuationVehicle getValuationVehicle() {
        return this.valuationVehicle;
    }

    public void setMiles(final double miles) {
        this.miles = miles;
    }

    public void setRegDate(final ValuationLicenseDate regDate) {
        this.regDate = regDate;
    }

    public void setValuationBrand(final ValuationVehicle valuationBrand) {
        this.valuationBrand = valuationBrand;
    }

    public void setValuationCity(final ValuationArea valuationCity) {
        this.valuationCity = valuationCity;
    }

    public void setValuationProvince(final ValuationArea valuationProvince) {
        this.valuationProvince = valuationProvince;
    }

    public void setValuationSeries(final ValuationVehicle valuationSeries) {
        this.valuationSeries = valuationSeries;
    }

    public void setValuationVehicle(final ValuationVehicle valuationVehicle) {
        this.valuationVehicle = valuationVehicle;
    }
}
