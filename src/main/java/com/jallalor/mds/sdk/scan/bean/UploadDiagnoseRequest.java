/*
 * Collects what is uploaded for one diagnosis session: the VIN, start time, vehicle number, gps
 * string, a list of DiagnoseData and an optional list of VehicleInfoItem. The constructor creates
 * the vehicle info list empty, and it grows only through the two add methods, so it is never null.
 * The other fields stay null until they are set.
 */
package com.jallalor.mds.sdk.scan.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 上传本次诊断对象bean
 */
@SuppressWarnings("all")
public class UploadDiagnoseRequest {

    //上传时必传项目
    private String vinCode;          //vin码
    private Long startTime;          //本次诊断开始时间
    private String vehicleNum;       //车牌号
    private String gps;              //gps定位坐标
    private List<DiagnoseData> diagnoseDatas;

    //下面项目非必要    可以为null

    /**
     * 车型信息（比较全的车辆信息 ，这些数据传入服务器可以做为数据分析用）
     */
    private List<VehicleInfoItem> vehicleInfoItemList;

    public UploadDiagnoseRequest() {
        vehicleInfoItemList = new ArrayList<>();
    }

    /**
     * Appends without checking, so a null item or a duplicate is stored as given.
     */
    public void addVehicleInfoItemInfo(VehicleInfoItem vehicleInfoItem) {
        vehicleInfoItemList.add(vehicleInfoItem);
    }

    /**
     * A null list is ignored; otherwise all its items are appended, in order, after any existing
     * ones.
     */
    public void addAllVehicleInfoItemInfo(List<VehicleInfoItem> vehicleInfoItems) {
        if (vehicleInfoItems != null)
            vehicleInfoItemList.addAll(vehicleInfoItems);
    }

    public List<DiagnoseData> getDiagnoseDatas() {
        return diagnoseDatas;
    }

    public String getGps() {
        return gps;
    }

    public Long getStartTime() {
        return startTime;
    }

    /**
     * Returns the live list, so changes made by the caller alter this request.
     */
    public List<VehicleInfoItem> getVehicleInfoItemList() {
        return vehicleInfoItemList;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setDiagnoseDatas(List<DiagnoseData> diagnoseDatas) {
        this.diagnoseDatas = diagnoseDatas;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    /**
     * startTime is a boxed Long, so it stays null until it is set.
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    @Override
    public String toString() {
        // The output leaves out vehicleInfoItemList; only the five required fields appear.
        return "UploadDiagnoseRequest{" +
                "vinCode='" + vinCode + '\'' +
                ", startTime=" + startTime +
                ", vehicleNum='" + vehicleNum + '\'' +
                ", gps='" + gps + '\'' +
                ", diagnoseDatas=" + diagnoseDatas +
                '}';
    }
}
