/*
 * Holds one fuel-type choice linked to a VIN: a code, a display name, a fuel type value and a
 * selection flag. There is no logic here, so callers fill it through the setters and read it back
 * through the getters.
 */
package com.jallalor.mds.sdk.scan.bean;

/**
 * 燃料类型。
 * */
public class FuelTypeInfo {
    private String code;

    private String name;

    private String vin;

    private String fuelType;

    private boolean isChecked; // true:选中

    public String getCode() {
        return code;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getName() {
        return name;
    }

    public String getVin() {
        return vin;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Writes the same flag that isChecked reads, which stays false until this is called.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
