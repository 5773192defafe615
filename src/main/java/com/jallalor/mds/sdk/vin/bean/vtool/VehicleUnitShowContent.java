/*
 * Bundles four chosen VehicleUnitInfo items (brand, series, capacity, engine), three ints and four
 * lists of VehicleUnitInfo so the whole set can travel as one Parcelable. writeToParcel writes the
 * three ints first, then the four single items, then the four lists, and the private Parcel
 * constructor reads them back in that same sequence, so a new field must go at the same position
 * in both. Getters return the stored items and lists directly rather than copies.
 */
package com.jallalor.mds.sdk.vin.bean.vtool;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VehicleUnitShowContent implements Parcelable {
    /**
     * Any of the four selected items may be null; writeParcelable records a null marker and
     * readParcelable restores null.
     */
    private VehicleUnitInfo brandInfo;
    private VehicleUnitInfo seriesInfo;
    private VehicleUnitInfo capacityInfo;
    private VehicleUnitInfo engineInfo;
    /**
     * These ints default to 0 when never set, and the receiving side then reads 0.
     */
    private int yearValue;
    private int engineSelectedIndex;
    private int extendValue;

    /**
     * Lists are kept as given, so a caller that changes a list after setting it changes what this
     * object later writes.
     */
    private List<VehicleUnitInfo> brandList;
    private List<VehicleUnitInfo> seriesList;
    private List<VehicleUnitInfo> capacityList;
    private List<VehicleUnitInfo> engineList;

    public VehicleUnitShowContent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public VehicleUnitInfo getBrandInfo() {
        return brandInfo;
    }

    public List<VehicleUnitInfo> getBrandList() {
        return brandList;
    }

    public VehicleUnitInfo getCapacityInfo() {
        return capacityInfo;
    }

    public List<VehicleUnitInfo> getCapacityList() {
        return capacityList;
    }

    public VehicleUnitInfo getEngineInfo() {
        return engineInfo;
    }

    public List<VehicleUnitInfo> getEngineList() {
        return engineList;
    }

    public int getEngineSelectedIndex() {
        return engineSelectedIndex;
    }

    public int getExtendValue() {
        return extendValue;
    }

    public VehicleUnitInfo getSeriesInfo() {
        return seriesInfo;
    }

    public List<VehicleUnitInfo> getSeriesList() {
        return seriesList;
    }

    public int getYearValue() {
        return yearValue;
    }

    public void setBrandInfo(VehicleUnitInfo brandInfo) {
        this.brandInfo = brandInfo;
    }

    public void setBrandList(List<VehicleUnitInfo> brandList) {
        this.brandList = brandList;
    }

    public void setCapacityInfo(VehicleUnitInfo capacityInfo) {
        this.capacityInfo = capacityInfo;
    }

    public void setCapacityList(List<VehicleUnitInfo> capacityList) {
        this.capacityList = capacityList;
    }

    public void setEngineInfo(VehicleUnitInfo engineInfo) {
        this.engineInfo = engineInfo;
    }

    public void setEngineList(List<VehicleUnitInfo> engineList) {
        this.engineList = engineList;
    }

    public void setEngineSelectedIndex(int engineSelectedIndex) {
        this.engineSelectedIndex = engineSelectedIndex;
    }

    public void setExtendValue(int extendValue) {
        this.extendValue = extendValue;
    }

    public void setSeriesInfo(VehicleUnitInfo seriesInfo) {
        this.seriesInfo = seriesInfo;
    }

    public void setSeriesList(List<VehicleUnitInfo> seriesList) {
        this.seriesList = seriesList;
    }

    public void setYearValue(int yearValue) {
        this.yearValue = yearValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.yearValue);
        dest.writeInt(this.engineSelectedIndex);
        dest.writeInt(this.extendValue);
        // Each item is written with its class name followed by VehicleUnitInfo's own writeToParcel
        // output, which is why the reader must supply a class loader.
        dest.writeParcelable(this.brandInfo, flags);
        dest.writeParcelable(this.seriesInfo, flags);
        dest.writeParcelable(this.capacityInfo, flags);
        dest.writeParcelable(this.engineInfo, flags);
        // writeTypedList writes a length and then each element without class names, so the reader
        // has to supply VehicleUnitInfo.CREATOR; a null list is written as length -1.
        dest.writeTypedList(this.brandList);
        dest.writeTypedList(this.seriesList);
        dest.writeTypedList(this.capacityList);
        dest.writeTypedList(this.engineList);
    }

    private VehicleUnitShowContent(Parcel in) {
        this.yearValue = in.readInt();
        this.engineSelectedIndex = in.readInt();
        this.extendValue = in.readInt();
        // Passes VehicleUnitInfo's class loader so the class name written by writeParcelable can
        // be resolved.
        this.brandInfo = in.readParcelable(VehicleUnitInfo.class.getClassLoader());
        this.seriesInfo = in.readParcelable(VehicleUnitInfo.class.getClassLoader());
        this.capacityInfo = in.readParcelable(VehicleUnitInfo.class.getClassLoader());
        this.engineInfo = in.readParcelable(VehicleUnitInfo.class.getClassLoader());
        // createTypedArrayList rebuilds each element through VehicleUnitInfo.CREATOR and returns
        // null for a list written as null, so a null list comes back as null rather than empty.
        this.brandList = in.createTypedArrayList(VehicleUnitInfo.CREATOR);
        this.seriesList = in.createTypedArrayList(VehicleUnitInfo.CREATOR);
        this.capacityList = in.createTypedArrayList(VehicleUnitInfo.CREATOR);
        this.engineList = in.createTypedArrayList(VehicleUnitInfo.CREATOR);
    }

    public static final Creator<VehicleUnitShowContent> CREATOR = new Creator<VehicleUnitShowContent>() {
        @Override
        public VehicleUnitShowContent createFromParcel(Parcel source) {
            return new VehicleUnitShowContent(source);
        }

        @Override
        public VehicleUnitShowContent[] newArray(int size) {
            return new VehicleUnitShowContent[size];
        }
    };
}
