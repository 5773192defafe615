/*
 * Gathers the data the scan screen shows for one vehicle: vehicle identity, the linked
 * ActivateFunctionPath entry, the OBD ECU, fault-code, data-stream and freeze-frame lists, the
 * AnChe lists, and vehicle info items. Setters replace whole lists. Vehicle info items are instead
 * appended through addVehicleItemInfo onto a list created with the object. Only part of the state
 * crosses a parcel: engineControlInfos, vehicleInfoItemMap and mileage are not written.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.jallalor.mds.sdk.isuzuj3.EngineControlInfo;
import com.jallalor.mds.sdk.model.DataStreamInfo;
import com.jallalor.mds.sdk.model.ECUInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * describe:扫描界面需要的数据
 */

public class ActivateInfo implements Parcelable {

    private String vin;
    private String digest;
    private String vci;
    private String caption;

    private String functionPath;
    /**
     * Left out of fastjson output but still parcelled, so a copy rebuilt from a parcel keeps the
     * linked entry.
     */
    @JSONField(serialize = false)
    private ActivateFunctionPath activateFunctionPath;
    //OBD
    private List<ECUInfo> obdEcuInfoList;
    private List<DtcInfo> dtcInfoList;
    private List<ScanDataStreamInfo> dataStreamInfoList; // OBD Data Stream

    private List<ScanFreezeFrameDataStreamInfo> freezeFrameDataStreamList;
    // AnChe
    private List<AnCheEcuInfo> anCheEcuInfoList;
    private List<DataStreamInfo> anCheDataStreamInfoList;

    private List<EngineControlInfo> engineControlInfos;
    /**
     * Created empty so addVehicleItemInfo can append straight away. The Parcel constructor
     * replaces it with the list read back.
     */
    private List<VehicleInfoItem> vehicleInfoItemList = new ArrayList<>();

    /**
     * Not parcelled, so it is null on a rebuilt copy.
     */
    private HashMap<String, VehicleInfoItem> vehicleInfoItemMap;
    /**
     * Starts as an empty string and is not parcelled. Field initializers run before the Parcel
     * constructor body, so a rebuilt copy also has "" here rather than the sender's value.
     */
    private String mileage = "";

    private UserSelectionObdInfo userSelectionObdInfo;

    public ActivateInfo() {
    }

    public String getVin() {
        return vin;
    }

    public String getDigest() {
        return digest;
    }

    public String getVci() {
        return vci;
    }

    public String getCaption() {
        return caption;
    }

    public void addVehicleItemInfo(VehicleInfoItem vehicleInfoItem) {
        // Appends to the live list, duplicates included. The getter returns this same list, so
        // callers share it.
        this.vehicleInfoItemList.add(vehicleInfoItem);
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getFunctionPath() {
        return functionPath;
    }

    public ActivateFunctionPath getActivateFunctionPath() {
        return activateFunctionPath;
    }

    public void setDtcInfoList(List<DtcInfo> dtcInfoList) {
        this.dtcInfoList = dtcInfoList;
    }

    public List<DtcInfo> getDtcInfoList() {
        return dtcInfoList;
    }

    public List<ScanDataStreamInfo> getDataStreamInfoList() {
        return dataStreamInfoList;
    }

    public List<ScanFreezeFrameDataStreamInfo> getFreezeFrameDataStreamList() {
        return freezeFrameDataStreamList;
    }

    public List<ECUInfo> getObdEcuInfoList() {
        return obdEcuInfoList;
    }

    public List<AnCheEcuInfo> getAnCheEcuInfoList() {
        return anCheEcuInfoList;
    }

    public List<DataStreamInfo> getAnCheDataStreamInfoList() {
        return anCheDataStreamInfoList;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setVci(String vci) {
        this.vci = vci;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setFunctionPath(String functionPath) {
        this.functionPath = functionPath;
    }

    public void setActivateFunctionPath(ActivateFunctionPath activateFunctionPath) {
        this.activateFunctionPath = activateFunctionPath;
    }

    public void setDataStreamInfoList(List<ScanDataStreamInfo> dataStreamInfoList) {
        this.dataStreamInfoList = dataStreamInfoList;
    }

    public void setFreezeFrameDataStreamList(List<ScanFreezeFrameDataStreamInfo> freezeFrameDataStreamList) {
        this.freezeFrameDataStreamList = freezeFrameDataStreamList;
    }

    public void setObdEcuInfoList(List<ECUInfo> obdEcuInfoList) {
        this.obdEcuInfoList = obdEcuInfoList;
    }

    public void setAnCheEcuInfoList(List<AnCheEcuInfo> anCheEcuInfoList) {
        this.anCheEcuInfoList = anCheEcuInfoList;
    }

    public void setAnCheDataStreamInfoList(List<DataStreamInfo> anCheDataStreamInfoList) {
        this.anCheDataStreamInfoList = anCheDataStreamInfoList;
    }

    public List<VehicleInfoItem> getVehicleInfoItemList() {
        // Returns the internal list itself, not a copy. Changes made by the caller show in this
        // object and in anything parcelled later.
        return vehicleInfoItemList;
    }

    public HashMap<String, VehicleInfoItem> getVehicleInfoItemMap() {
        return vehicleInfoItemMap;
    }

    public void setVehicleInfoItemMap(HashMap<String, VehicleInfoItem> vehicleInfoItemMap) {
        this.vehicleInfoItemMap = vehicleInfoItemMap;
    }

    public List<EngineControlInfo> getEngineControlInfos() {
        return engineControlInfos;
    }

    public void setEngineControlInfos(List<EngineControlInfo> engineControlInfos) {
        this.engineControlInfos = engineControlInfos;
    }

    public boolean isFilterSystem() {
        return filterSystem;
    }

    public void setFilterSystem(boolean filterSystem) {
        this.filterSystem = filterSystem;
    }

    /**
     * filterSystem and active are plain flags set by callers and carried through the parcel as
     * bytes.
     */
    private boolean filterSystem;

    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout: the Parcel constructor must read the same fields in this exact order.
        // Typed lists and nested parcelables use their own types' CREATOR and writeToParcel.
        dest.writeString(this.vin);
        dest.writeString(this.digest);
        dest.writeString(this.vci);
        dest.writeString(this.caption);
        dest.writeString(this.functionPath);
        dest.writeParcelable(this.activateFunctionPath, flags);
        dest.writeTypedList(this.obdEcuInfoList);
        dest.writeTypedList(this.dtcInfoList);
        dest.writeTypedList(this.dataStreamInfoList);
        dest.writeTypedList(this.freezeFrameDataStreamList);
        dest.writeTypedList(this.anCheEcuInfoList);
        dest.writeTypedList(this.anCheDataStreamInfoList);
        dest.writeTypedList(this.vehicleInfoItemList);
        dest.writeParcelable(this.userSelectionObdInfo, flags);
        // Booleans are written as one byte, 1 for true and 0 for false. They are read back as true
        // for any non-zero byte.
        dest.writeByte(this.filterSystem ? (byte) 1 : (byte) 0);
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel step for step. A null list written there comes back null here, and
     * engineControlInfos and vehicleInfoItemMap stay null.
     */
    protected ActivateInfo(Parcel in) {
        this.vin = in.readString();
        this.digest = in.readString();
        this.vci = in.readString();
        this.caption = in.readString();
        this.functionPath = in.readString();
        // Uses ActivateFunctionPath's class loader so the nested object can be rebuilt.
        this.activateFunctionPath = in.readParcelable(ActivateFunctionPath.class.getClassLoader());
        this.obdEcuInfoList = in.createTypedArrayList(ECUInfo.CREATOR);
        this.dtcInfoList = in.createTypedArrayList(DtcInfo.CREATOR);
        this.dataStreamInfoList = in.createTypedArrayList(ScanDataStreamInfo.CREATOR);
        this.freezeFrameDataStreamList = in.createTypedArrayList(ScanFreezeFrameDataStreamInfo.CREATOR);
        this.anCheEcuInfoList = in.createTypedArrayList(AnCheEcuInfo.CREATOR);
        this.anCheDataStreamInfoList = in.createTypedArrayList(DataStreamInfo.CREATOR);
        this.vehicleInfoItemList = in.createTypedArrayList(VehicleInfoItem.CREATOR);
        this.userSelectionObdInfo = in.readParcelable(UserSelectionObdInfo.class.getClassLoader());
        this.filterSystem = in.readByte() != 0;
        this.active = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances from a parcel; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<ActivateInfo> CREATOR = new Creator<ActivateInfo>() {
        @Override
        public ActivateInfo createFromParcel(Parcel source) {
            return new ActivateInfo(source);
        }

        @Override
        public ActivateInfo[] newArray(int size) {
            return new ActivateInfo[size];
        }
    };
}
