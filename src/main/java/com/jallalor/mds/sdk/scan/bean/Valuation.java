/*
 * Carries one valuation result between Android components: twelve text fields about the vehicle,
 * its registration, place, damage and price, two lists of ValuationSystemInfo split into fault and
 * normal systems, and two more strings, toB and toC. Plain getters and setters fill it.
 * writeToParcel and the protected Parcel constructor flatten and rebuild it, and CREATOR is how
 * Android reaches that constructor. Both sides work by position, so they must keep the same field
 * order.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Besides the five fields the Javadoc names, gearbox, capacity, mileage, regdate, city and damage
 * are free-form strings that are stored as given and never parsed in this class.
 */
public class Valuation implements Parcelable {
    /**
     * brandLogo : 商标
     * vehicle : 车型
     * brand : 品牌
     * series : 系列
     * price : 价格
     */
    private String brandLogo;
    private String vehicle;
    private String brand;
    private String series;
    private String model;
    private String price;
    private String gearbox;
    private String capacity;
    private String mileage;
    private String regdate;
    private String city;
    private String damage;
    /**
     * toB and toC come after both lists in the parcel, although toC is declared further down.
     * Their position in writeToParcel, not in the class body, is what the reader depends on.
     */
    private String toB;

    public String getToC() {
        return toC;
    }

    public void setToC(String toC) {
        this.toC = toC;
    }

    public String getToB() {
        return toB;
    }

    public void setToB(String toB) {
        this.toB = toB;
    }

    private String toC;

    public String getBrand() {
        return brand;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getCity() {
        return city;
    }

    public String getDamage() {
        return damage;
    }

    public List<ValuationSystemInfo> getFaultSystems() {
        return faultSystems;
    }

    public String getGearbox() {
        return gearbox;
    }

    public String getMileage() {
        return mileage;
    }

    public String getModel() {
        return model;
    }

    public List<ValuationSystemInfo> getNormalSystems() {
        return normalSystems;
    }

    public String getPrice() {
        return price;
    }

    public String getRegdate() {
        return regdate;
    }

    public String getSeries() {
        return series;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDamage(String damage) {
        this.damage = damage;
    }

    public void setFaultSystems(List<ValuationSystemInfo> faultSystems) {
        this.faultSystems = faultSystems;
    }

    public void setGearbox(String gearbox) {
        this.gearbox = gearbox;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNormalSystems(List<ValuationSystemInfo> normalSystems) {
        this.normalSystems = normalSystems;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * Either list may be null. writeTypedList writes a null list as a negative length, and
     * createTypedArrayList then returns null, so null survives a round trip instead of becoming an
     * empty list.
     */
    private List<ValuationSystemInfo> faultSystems;
    private List<ValuationSystemInfo> normalSystems;

    public Valuation() {
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is brandLogo through damage, then faultSystems, normalSystems, toB and toC. A
        // new field needs a write here and a read in the Parcel constructor at the same position.
        // Otherwise every later value is read into the wrong field.
        dest.writeString(this.brandLogo);
        dest.writeString(this.vehicle);
        dest.writeString(this.brand);
        dest.writeString(this.series);
        dest.writeString(this.model);
        dest.writeString(this.price);
        dest.writeString(this.gearbox);
        dest.writeString(this.capacity);
        dest.writeString(this.mileage);
        dest.writeString(this.regdate);
        dest.writeString(this.city);
        dest.writeString(this.damage);
        dest.writeTypedList(this.faultSystems);
        dest.writeTypedList(this.normalSystems);
        dest.writeString(this.toB);
        dest.writeString(this.toC);
    }

    /**
     * Reads in exactly the write order. Each list is rebuilt through ValuationSystemInfo.CREATOR
     * as a new ArrayList of new element objects.
     */
    protected Valuation(Parcel in) {
        this.brandLogo = in.readString();
        this.vehicle = in.readString();
        this.brand = in.readString();
        this.series = in.readString();
        this.model = in.readString();
        this.price = in.readString();
        this.gearbox = in.readString();
        this.capacity = in.readString();
        this.mileage = in.readString();
        this.regdate = in.readString();
        this.city = in.readString();
        this.damage = in.readString();
        this.faultSystems = in.createTypedArrayList(ValuationSystemInfo.CREATOR);
        this.normalSystems = in.createTypedArrayList(ValuationSystemInfo.CREATOR);
        this.toB = in.readString();
        this.toC = in.readString();
    }

    /**
     * Android finds this static field by name to unparcel the type; newArray supplies typed arrays
     * when a Valuation[] is read.
     */
    public static final Creator<Valuation> CREATOR = new Creator<Valuation>() {
        @Override
        public Valuation createFromParcel(Parcel source) {
            return new Valuation(source);
        }

        @Override
        public Valuation[] newArray(int size) {
            return new Valuation[size];
        }
    };
}
