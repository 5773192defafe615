/*
 * Carries the outcome of one vehicle scan as a mutable bean: VIN codes, a per-system ActivateInfo
 * list, vehicle and device details, timing, finish and report type codes, and optional
 * special-function and valuation payloads. It travels two ways. Through Android Parcel,
 * writeToParcel and the protected Parcel constructor must handle fields in exactly the same order.
 * Through fastjson, fields marked serialize = false are left out of the JSON but are still
 * parceled. getErrorSystemCount and getTotalSystemCount derive counts from activateInfoList, not
 * from the stored activateNum and faultNum.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.jallalor.mds.sdk.vin.bean.ActivatePathList;

import java.util.HashMap;
import java.util.List;

import app.vehicle.VehicleCheckRecord;

/**
 * Description: 扫描结果
 */
public class ScanResult implements Parcelable {

    /**
     * Android finds this public static field by name to rebuild instances. createFromParcel hands
     * the parcel to the protected constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<ScanResult> CREATOR = new Parcelable.Creator<ScanResult>() {
        @Override
        public ScanResult createFromParcel(Parcel source) {
            return new ScanResult(source);
        }

        @Override
        public ScanResult[] newArray(int size) {
            return new ScanResult[size];
        }
    };

    /**
     * Marker for the finish reason codes 0 to 3 below, placed on finishType and on the
     * setFinishType parameter. setFinishType still stores whatever int it is given.
     */
    public @interface FinishType {
    }

    /**
     * 正常结束
     */
    public static final int NORMAL_FINISH = 0;
    /**
     * 异常结束
     */
    public static final int EXCEPTION_FINISH = 1;
    /**
     * 提前结束
     */
    public static final int ADVANCE_FINISH = 2;

    /**
     * 调试结束
     */
    public static final int DEBUG_FINISH = 3;

    /**
     * Marker naming the report data type codes below. These start at 1, unlike the finish codes,
     * so 0 matches none of them.
     */
    public @interface ReportDataType {
    }

    public static final int TYPE_NORMAL_REPORT = 1; //普通报告
    public static final int TYPE_OBD_REPORT = 2; //OBD报告
    public static final int TYPE_VALUATION_REPORT = 3; //评估报告数据
    public static final int TYPE_SPECIAL_REPORT = 4; //特殊功能

    private boolean autoMatch;//自动匹配
    private String brand; //品牌
    private String carBrand;
    private String carModel;
    private String carNum;
    /**
     * Index into functionPathList. It is stored and parceled as given, with no bounds check
     * against that list here.
     */
    private int currentFunctionPathIndex; //当前功能路径索引
    /**
     * Left out of fastjson output but written to the parcel, so it survives an Android round trip
     * but not a JSON one.
     */
    @JSONField(serialize = false)
    private int currentScanIndex;
    private String country;//国家
    private String deviceSn; //设备序列号
    private long duration; //时长
    private String engCapacity; //排量
    private String engType; //发动机
    //vin码
    private String vinCode;
    //手动输入vin码
    private String manualVin;
    //系统列表
    private List<ActivateInfo> activateInfoList;
    /**
     * This annotation applies to functionPathList below the comment lines. The path list is
     * therefore dropped from JSON but written to the parcel with writeParcelable.
     */
    @JSONField(serialize = false)
    //系统功能路径列表
    private ActivatePathList functionPathList;
    //时间
    private long startTime;
    private int type; //类型
    private String valuationJson;
    private List<VehicleInfoItem> vehicleInfoItemList;
    private String vehicleNum;
    private String vehicleName;
    private VehicleCheckRecord obdCheckRecords;
    private String vciSN;
    private String reserveValue;
    //扫描版本
    private String scanVersion;
    private String userName;
    private String systemCode;
    private boolean isSunReport;
    @FinishType
    private int finishType;
    private String gps;
    private String orderNum;
    private int scanType;
    //活动的系统数量
    private Integer activateNum;
    //故障总数
    private Integer faultNum;
    /**
     * Parceled with writeMap, so each value must be a type Parcel can write as a generic value, or
     * writing throws a RuntimeException.
     */
    private HashMap<String, Object> attachment;
    /**
     * Left out of JSON. specialFunctionJson below is a separate, serialized string, and nothing in
     * this class keeps the two in step.
     */
    @JSONField(serialize = false)
    private SpecialFunctionResult specialFunctionResult;
    private String specialFunctionJson;


    /**
     * Leaves every field at its default: null references, zero numbers and false flags.
     */
    public ScanResult() {
    }

    /**
     * Same effect as setDeviceSn; both write the deviceSn field.
     */
    public void deviceSn(String deviceID) {
        this.deviceSn = deviceID;
    }


    public List<ActivateInfo> getActivateInfoList() {
        return activateInfoList;
    }

    public Integer getActivateNum() {
        return activateNum;
    }

    public HashMap<String, Object> getAttachment() {
        return attachment;
    }

    public String getBrand() {
        return brand;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getCountry() {
        return country;
    }

    public int getCurrentFunctionPathIndex() {
        return currentFunctionPathIndex;
    }

    public int getCurrentScanIndex() {
        return currentScanIndex;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public long getDuration() {
        return duration;
    }

    public String getEngCapacity() {
        return engCapacity;
    }

    public String getEngType() {
        return engType;
    }

    /**
     * Counts systems with at least one DTC entry: each ActivateInfo whose getDtcInfoList() is
     * non-null and non-empty adds one. For three systems with lists of sizes 2, 0 and null, the
     * result is 1. A null activateInfoList gives 0 through getTotalSystemCount, but the entries
     * themselves must be non-null. The stored faultNum is not consulted.
     */
    public int getErrorSystemCount() {
        int errCount = 0;
        for (int i = 0; i < getTotalSystemCount(); i++) {
            ActivateInfo activateInfo = activateInfoList.get(i);
            if (activateInfo.getDtcInfoList() != null && activateInfo.getDtcInfoList().size() > 0) {
                errCount += 1;
            }
        }
        return errCount;
    }

    public Integer getFaultNum() {
        return faultNum;
    }

    public int getFinishType() {
        return finishType;
    }

    public ActivatePathList getFunctionPathList() {
        return functionPathList;
    }

    public String getGps() {
        return gps;
    }


    public boolean getIsSunReport() {
        return isSunReport;
    }

    public String getManualVin() {
        return manualVin;
    }


    public VehicleCheckRecord getObdCheckRecords() {
        return obdCheckRecords;
    }


    public String getOrderNum() {
        return orderNum;
    }

    public String getReserveValue() {
        return reserveValue;
    }

    public int getScanType() {
        return scanType;
    }

    public String getScanVersion() {
        return scanVersion;
    }

    public String getSpecialFunctionJson() {
        return specialFunctionJson;
    }

    public SpecialFunctionResult getSpecialFunctionResult() {
        return specialFunctionResult;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSystemCode() {
        return systemCode;
    }

    /**
     * Null-safe size of activateInfoList, 0 when the list is null, so getErrorSystemCount can loop
     * without its own null check. It ignores activateNum.
     */
    public int getTotalSystemCount() {
        return activateInfoList != null ? activateInfoList.size() : 0;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public String getValuationJson() {
        return valuationJson;
    }

    public String getVciSN() {
        return vciSN;
    }

    public List<VehicleInfoItem> getVehicleInfoItemList() {
        return vehicleInfoItemList;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public String getVinCode() {
        return vinCode;
    }

    public boolean isAutoMatch() {
        return autoMatch;
    }

    public void setActivateInfoList(List<ActivateInfo> activateInfoList) {
        this.activateInfoList = activateInfoList;
    }

    public void setActivateNum(Integer activateNum) {
        this.activateNum = activateNum;
    }

    public void setAttachment(HashMap<String, Object> attachment) {
        this.attachment = attachment;
    }

    public void setAutoMatch(boolean autoMatch) {
        this.autoMatch = autoMatch;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrentFunctionPathIndex(int currentFunctionPathIndex) {
        this.currentFunctionPathIndex = currentFunctionPathIndex;
    }

    public void setCurrentScanIndex(int currentScanIndex) {
        this.currentScanIndex = currentScanIndex;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEngCapacity(String engCapacity) {
        this.engCapacity = engCapacity;
    }

    public void setEngType(String engType) {
        this.engType = engType;
    }

    public void setFaultNum(Integer faultNum) {
        this.faultNum = faultNum;
    }

    public void setFinishType(@FinishType int finishType) {
        this.finishType = finishType;
    }

    public void setFunctionPathList(ActivatePathList functionPathList) {
        this.functionPathList = functionPathList;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public void setIsSunReport(boolean isSunReport) {
        this.isSunReport = isSunReport;
    }

    public void setManualVin(String manualVin) {
        this.manualVin = manualVin;
    }

    public void setObdCheckRecords(VehicleCheckRecord obdCheckRecords) {
        this.obdCheckRecords = obdCheckRecords;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setReserveValue(String reserveValue) {
        this.reserveValue = reserveValue;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }

    public void setScanVersion(String scanVersion) {
        this.scanVersion = scanVersion;
    }

    public void setSpecialFunctionJson(String specialFunctionJson) {
        this.specialFunctionJson = specialFunctionJson;
    }

    public void setSpecialFunctionResult(
            SpecialFunctionResult specialFunctionResult) {
        this.specialFunctionResult = specialFunctionResult;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setValuationJson(String valuationJson) {
        this.valuationJson = valuationJson;
    }

    public void setVciSN(String vciSN) {
        this.vciSN = vciSN;
    }

    public void setVehicleInfoItemList(
            List<VehicleInfoItem> vehicleInfoItemList) {
        this.vehicleInfoItemList = vehicleInfoItemList;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format: the Parcel constructor reads back in exactly this
     * sequence. Adding, removing or moving a field must change both places the same way, or every
     * later read takes the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vinCode);
        dest.writeString(this.manualVin);
        // writeTypedList writes -1 for a null list, which createTypedArrayList turns back into
        // null. A null list stays null and an empty list stays empty.
        dest.writeTypedList(this.activateInfoList);
        dest.writeLong(this.duration);
        dest.writeLong(this.startTime);
        dest.writeString(this.vehicleNum);
        dest.writeString(this.vehicleName);
        dest.writeString(this.gps);
        dest.writeString(this.brand);
        dest.writeString(this.country);
        dest.writeInt(this.type);
        dest.writeInt(this.currentFunctionPathIndex);
        // Flags travel as one byte, 1 for true and 0 for false. The reader treats any non-zero
        // byte as true.
        dest.writeByte(this.isSunReport ? (byte) 1 : (byte) 0);
        dest.writeString(this.userName);
        dest.writeByte(this.autoMatch ? (byte) 1 : (byte) 0);
        dest.writeString(this.engCapacity);
        dest.writeString(this.engType);
        dest.writeString(this.reserveValue);
        dest.writeTypedList(this.vehicleInfoItemList);
        // writeParcelable records the class name before the contents. A null value is written as a
        // null marker, which readParcelable returns as null.
        dest.writeParcelable(this.functionPathList, flags);
        dest.writeInt(this.finishType);
        dest.writeString(this.valuationJson);
        dest.writeInt(this.scanType);
        dest.writeString(this.scanVersion);
        dest.writeString(this.systemCode);
        dest.writeParcelable(this.specialFunctionResult, flags);
        dest.writeString(this.specialFunctionJson);
        dest.writeInt(this.currentScanIndex);
        dest.writeString(this.orderNum);
        dest.writeString(this.deviceSn);
        dest.writeMap(this.attachment);
        // A boxed count cannot be written as null, so null becomes 0. A result with activateNum
        // null reads back with activateNum 0, and faultNum behaves the same way.
        dest.writeInt(this.activateNum != null ? this.activateNum : 0);
        dest.writeInt(this.faultNum != null ? this.faultNum : 0);
    }

    /**
     * Reached through CREATOR. Reads fields in the order writeToParcel wrote them, and any field
     * that method does not write keeps its default here.
     */
    protected ScanResult(Parcel in) {
        this.vinCode = in.readString();
        this.manualVin = in.readString();
        // The typed list holds entries without class names, so ActivateInfo.CREATOR must read
        // exactly what ActivateInfo writes.
        this.activateInfoList = in.createTypedArrayList(ActivateInfo.CREATOR);
        this.duration = in.readLong();
        this.startTime = in.readLong();
        this.vehicleNum = in.readString();
        this.vehicleName = in.readString();
        this.gps = in.readString();
        this.brand = in.readString();
        this.country = in.readString();
        this.type = in.readInt();
        this.currentFunctionPathIndex = in.readInt();
        this.isSunReport = in.readByte() != 0;
        this.userName = in.readString();
        this.autoMatch = in.readByte() != 0;
        this.engCapacity = in.readString();
        this.engType = in.readString();
        this.reserveValue = in.readString();
        this.vehicleInfoItemList = in.createTypedArrayList(VehicleInfoItem.CREATOR);
        // The expected type's class loader is passed so readParcelable can load the class named in
        // the parcel.
        this.functionPathList = in.readParcelable(ActivatePathList.class.getClassLoader());
        this.finishType = in.readInt();
        this.valuationJson = in.readString();
        this.scanType = in.readInt();
        this.scanVersion = in.readString();
        this.systemCode = in.readString();
        this.specialFunctionResult = in.readParcelable(SpecialFunctionResult.class.getClassLoader());
        this.specialFunctionJson = in.readString();
        this.currentScanIndex = in.readInt();
        this.orderNum = in.readString();
        this.deviceSn = in.readString();
        // Builds a new HashMap from the entries that writeMap produced.
        this.attachment = in.readHashMap(Object.class.getClassLoader());
        // Always reads an int, so activateNum and faultNum are non-null after unparcelling even if
        // they were null before writing.
        this.activateNum = in.readInt();
        this.faultNum = in.readInt();
    }
}
