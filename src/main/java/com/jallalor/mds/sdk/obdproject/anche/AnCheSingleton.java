/*
 * Holds the state of one vehicle OBD inspection as a single shared object: the vehicle identity,
 * the lamp and DTC readings, the fault-code and readiness lists, retest and exceptional-case
 * flags, device details and the UI display object. Callers get the one instance from getInstance
 * and read or write each value through plain getters and setters, so every caller sees the same
 * values. clear resets the per-vehicle readings between inspections and restarts the report start
 * time in AnCheReportData. Operator, device and mode fields such as obdType, vciSn, checkPeople,
 * fuel, plateNum and the test-mode flags are left as they were. None of the getters or setters
 * takes a lock.
 */
package com.jallalor.mds.sdk.obdproject.anche;

import com.jallalor.mds.sdk.obdproject.anche.bean.AnCheFaultCode;
import com.jallalor.mds.sdk.obdproject.anche.bean.AnCheReadyStatusUndone;

import java.util.ArrayList;
import java.util.List;

import app.scan.ui.UiShowData;

public class AnCheSingleton {

    private static final String TAG = "AnCheSingleton";

    /**
     * Created on the first getInstance call and then reused; clear empties its contents instead of
     * replacing the object.
     */
    private static AnCheSingleton instance;

    // vin码
    private String vinStr = "";

    // 车辆里程
    private String mileage = "";

    // 车辆OBD信息
    private String carOBDInformation = "";

    // 车辆故障灯状态:亮/灭 true-亮 false-灭
    private boolean engFaultLampOn = true;

    // OBD故障灯状态:亮/灭 true-亮 false-灭
    private boolean faultLampOn = true;

    // 是否读取故障码后
    private boolean afterConnection = true;

    // OBD类型:VCI/扫码枪
    private String obdType = "";

    /**
     * Plain text like the other DTC fields, and emptied by clear together with dtcCode, dtcNumber
     * and dtcStatus.
     */
    private String dtcData = "";

    // DTC代码
    private String dtcCode = "";

    // DTC数量
    private String dtcNumber = "";

    // 非PCBU DTC代码
    private String dtcCodeNotPCBU = "";

    // DTC状态
    private String dtcStatus = "";

    // 故障码信息
    private List<AnCheFaultCode> faultCode = new ArrayList<>();

    // 一致性状态未完成信息集合
    private List<AnCheReadyStatusUndone> readyStatusUndoneList = new ArrayList<>();

    // 复查内容
    private String reCheckContent = "";

    // OBD总成系统故障灯是否被点亮过
    private boolean OBDSystemFaultLampOn;

    // 检测结果:合格/不合格
    private boolean checkResult;

    // 是否是排放检测
    private boolean isEmissionCheck = false;

    //    是否是人工检测
    private boolean isVisualTest = false;

    //    是否进入快速检测
    private boolean isOBDFastTest = false;

    //    是否进入排放检测才开始正常检测
    private boolean isContinueOBDCheck = false;

    // 外观检查
    private String wgjc = "";

    // VCI盒SN
    private String vciSn = "";

    /**
     * These five flags start as false and clear does not touch them, so a value set for one
     * vehicle stays in place for the next until a setter changes it.
     */
    private boolean isHaveSuccessStories;
    private boolean retestResult;
    private boolean communicationSucceeded;
    private boolean isHaveRetest;
    private boolean isReTestOrNot;

    // 异常情况
    private boolean isExceptionalCase;

    // 异常情况内容
    private String exceptionalCase = "";

    // 异常情况下OBD接口是否损坏
    private boolean isOBDInterfaceCorruption;

    // 是否有数据流
    private boolean isHaveDataStream = true;

    // 检测人员
    private String checkPeople = "";

    // 国家和激活路径
    private String countryAndActivatePath;

    /**
     * Starts as false and is not reset by clear.
     */
    private boolean isRegister = false;

    // OBD型号
    private String OBDModel = "";

    // 设备
    private String obdDet = "";

    /**
     * Not reset by clear, unlike OBDModel, which clear empties.
     */
    private String detModel = "";

    // 硬件版本
    private String hardVersion = "";

    // 软件版本
    private String softVersion = "";

    /**
     * Not reset by clear, although obdwz, declared just below, is.
     */
    private String milsfdl = "";

    // OBD防尘帽位置
    private String obdwz = "";

    // 协议
    private String scanProtocol = "";

    // 产品型号
    private String productModel = "";

    // Team/组号
    private String groupNum = "";

    // 燃料类型
    private String fuel = "";

    // 车牌号
    private String plateNum = "";

    // 车型对应的OBDProtocol协议
    private String protocol = "";

    /**
     * Upper-case field name; setRole assigns it directly because its parameter differs only in
     * case.
     */
    private String Role = "";

    // 华燕
    private boolean huaYanFlag = true;

    // 快速通道
    private boolean fastFlag = false;

    /**
     * Not reset by clear, while ycpfglczzdtxsfzc below is set back to empty.
     */
    private String obdjcxh = "";

    private String ycpfglczzdtxsfzc = "";

    // anche界面显示对象
    private UiShowData uiShowData;

    /**
     * Double-checked creation. The outer null test avoids taking the lock once the instance
     * exists. The inner test, made while holding the class lock, stops two threads that both saw
     * null from each building an instance.
     */
    public static AnCheSingleton getInstance() {
        if (instance == null) {
            synchronized (AnCheSingleton.class) {
                if (instance == null) {
                    instance = new AnCheSingleton();
                }
            }
        }
        return instance;
    }

    /**
     * Resets only the readings tied to one vehicle. The two lists are emptied in place rather than
     * replaced, so any reference a caller kept from getFaultCode or getReadyStatusUndoneList is
     * emptied too.
     */
    public void clear() {
        obdwz = "";
        vinStr = "";
        mileage = "";
        dtcData = "";
        dtcCode = "";
        dtcNumber = "";
        OBDModel = "";
        dtcStatus = "";
        // Calls clear() on whatever list is current, including one installed by setFaultCode, so
        // that list must be non-null and mutable.
        faultCode.clear();
        reCheckContent = "";
        exceptionalCase = "";
        carOBDInformation = "";
        // Starts as null but becomes empty here, so callers can see either value depending on
        // whether clear has run yet.
        countryAndActivatePath = "";
        dtcCodeNotPCBU = "";
        // Goes back to true, matching its initializer, not to false like the other flags reset
        // here.
        isHaveDataStream = true;
        // The only lamp flag reset here; engFaultLampOn and faultLampOn keep their last values.
        OBDSystemFaultLampOn = false;
        ycpfglczzdtxsfzc = "";
        readyStatusUndoneList.clear();
        // Done last so the next inspection's start time is taken when the reset finishes.
        AnCheReportData.getInstance().setStartTime();
    }

    public String getReCheckContent() {
        return reCheckContent;
    }

    /**
     * Is false after clear and before any set.
     */
    public boolean isOBDSystemFaultLampOn() {
        return OBDSystemFaultLampOn;
    }

    public void setOBDSystemFaultLampOn(boolean OBDSystemFaultLampOn) {
        this.OBDSystemFaultLampOn = OBDSystemFaultLampOn;
    }

    public void setReCheckContent(String reCheckContent) {
        this.reCheckContent = reCheckContent;
    }

    public boolean isCheckResult() {
        return checkResult;
    }

    public void setCheckResult(boolean checkResult) {
        this.checkResult = checkResult;
    }

    public String getVinStr() {
        return vinStr;
    }

    public void setVinStr(String vinStr) {
        this.vinStr = vinStr;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getCarOBDInformation() {
        return carOBDInformation;
    }

    public void setCarOBDInformation(String carOBDInformation) {
        this.carOBDInformation = carOBDInformation;
    }

    /**
     * Starts as true and is not reset by clear, so a lamp reading can carry over between vehicles.
     */
    public boolean isEngFaultLampOn() {
        return engFaultLampOn;
    }

    public void setEngFaultLampOn(boolean engFaultLampOn) {
        this.engFaultLampOn = engFaultLampOn;
    }

    public boolean isFaultLampOn() {
        return faultLampOn;
    }

    public void setFaultLampOn(boolean faultLampOn) {
        this.faultLampOn = faultLampOn;
    }

    /**
     * Starts as true and is not reset by clear.
     */
    public boolean isAfterConnection() {
        return afterConnection;
    }

    public void setAfterConnection(boolean afterConnection) {
        this.afterConnection = afterConnection;
    }

    public String getObdType() {
        return obdType;
    }

    public void setObdType(String obdType) {
        this.obdType = obdType;
    }

    public String getDtcData() {
        return dtcData;
    }

    public void setDtcData(String dtcData) {
        this.dtcData = dtcData;
    }

    public String getDtcCode() {
        return dtcCode;
    }

    public void setDtcCode(String dtcCode) {
        this.dtcCode = dtcCode;
    }

    public String getDtcNumber() {
        return dtcNumber;
    }

    public void setDtcNumber(String dtcNumber) {
        this.dtcNumber = dtcNumber;
    }

    public String getDtcStatus() {
        return dtcStatus;
    }

    public void setDtcStatus(String dtcStatus) {
        this.dtcStatus = dtcStatus;
    }

    /**
     * Returns the live list, not a copy; changes the caller makes go straight into the shared
     * state.
     */
    public List<AnCheFaultCode> getFaultCode() {
        return faultCode;
    }

    /**
     * Replaces the list reference. Pass a non-null, mutable list, because clear later calls
     * clear() on it.
     */
    public void setFaultCode(List<AnCheFaultCode> faultCode) {
        this.faultCode = faultCode;
    }

    public boolean isEmissionCheck() {
        return isEmissionCheck;
    }

    /**
     * Not reset by clear, so the emission-check mode lasts across vehicles until set again.
     */
    public void setEmissionCheck(boolean emissionCheck) {
        isEmissionCheck = emissionCheck;
    }

    public String getWgjc() {
        return wgjc;
    }

    public void setWgjc(String wgjc) {
        this.wgjc = wgjc;
    }

    public String getVciSn() {
        return vciSn;
    }

    public void setVciSn(String vciSn) {
        this.vciSn = vciSn;
    }

    public boolean isHaveSuccessStories() {
        return isHaveSuccessStories;
    }

    public void setHaveSuccessStories(boolean haveSuccessStories) {
        isHaveSuccessStories = haveSuccessStories;
    }

    public boolean isCommunicationSucceeded() {
        return communicationSucceeded;
    }

    public void setCommunicationSucceeded(boolean communicationSucceeded) {
        this.communicationSucceeded = communicationSucceeded;
    }

    public boolean isRetestResult() {
        return retestResult;
    }

    public void setRetestResult(boolean retestResult) {
        this.retestResult = retestResult;
    }

    public boolean isHaveRetest() {
        return isHaveRetest;
    }

    public void setHaveRetest(boolean haveRetest) {
        isHaveRetest = haveRetest;
    }

    public boolean isReTestOrNot() {
        return isReTestOrNot;
    }

    public boolean isExceptionalCase() {
        return isExceptionalCase;
    }

    /**
     * The boolean overload sets the exceptional-case flag. The String overload further down sets
     * its text, and clear resets only the text.
     */
    public void setExceptionalCase(boolean exceptionalCase) {
        isExceptionalCase = exceptionalCase;
    }

    public void setReTestOrNot(boolean reTestOrNot) {
        isReTestOrNot = reTestOrNot;
    }

    public boolean isOBDInterfaceCorruption() {
        return isOBDInterfaceCorruption;
    }

    public void setOBDInterfaceCorruption(boolean OBDInterfaceCorruption) {
        isOBDInterfaceCorruption = OBDInterfaceCorruption;
    }

    /**
     * Is true after clear, so a later reading must set it false explicitly.
     */
    public boolean isHaveDataStream() {
        return isHaveDataStream;
    }

    public void setHaveDataStream(boolean haveDataStream) {
        isHaveDataStream = haveDataStream;
    }

    public String getCheckPeople() {
        return checkPeople;
    }

    public void setCheckPeople(String checkPeople) {
        this.checkPeople = checkPeople;
    }

    public boolean isVisualTest() {
        return isVisualTest;
    }

    public void setVisualTest(boolean visualTest) {
        isVisualTest = visualTest;
    }

    /**
     * Can return null before the first clear and empty text after it.
     */
    public String getCountryAndActivatePath() {
        return countryAndActivatePath;
    }

    public void setCountryAndActivatePath(String countryAndActivatePath) {
        this.countryAndActivatePath = countryAndActivatePath;
    }

    /**
     * Returns the live list that clear empties in place.
     */
    public List<AnCheReadyStatusUndone> getReadyStatusUndoneList() {
        return readyStatusUndoneList;
    }

    public boolean isRegister() {
        return isRegister;
    }

    public void setRegister(boolean register) {
        isRegister = register;
    }

    public String getOBDModel() {
        return OBDModel;
    }

    public void setOBDModel(String OBDModel) {
        this.OBDModel = OBDModel;
    }

    public String getObdDet() {
        return obdDet;
    }

    public void setObdDet(String obdDet) {
        this.obdDet = obdDet;
    }

    public String getDetModel() {
        return detModel;
    }

    public void setDetModel(String detModel) {
        this.detModel = detModel;
    }

    public String getHardVersion() {
        return hardVersion;
    }

    public void setHardVersion(String hardVersion) {
        this.hardVersion = hardVersion;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public String getMilsfdl() {
        return milsfdl;
    }

    public void setMilsfdl(String milsfdl) {
        this.milsfdl = milsfdl;
    }

    public String getObdwz() {
        return obdwz;
    }

    public void setObdwz(String obdwz) {
        this.obdwz = obdwz;
    }

    public boolean isOBDFastTest() {
        return isOBDFastTest;
    }

    public void setOBDFastTest(boolean OBDFastTest) {
        isOBDFastTest = OBDFastTest;
    }

    public boolean isContinueOBDCheck() {
        return isContinueOBDCheck;
    }

    public void setContinueOBDCheck(boolean continueOBDCheck) {
        isContinueOBDCheck = continueOBDCheck;
    }

    public String getScanProtocol() {
        return scanProtocol;
    }

    public void setScanProtocol(String scanProtocol) {
        this.scanProtocol = scanProtocol;
    }

    public String getDtcCodeNotPCBU() {
        return dtcCodeNotPCBU;
    }

    public void setDtcCodeNotPCBU(String dtcCodeNotPCBU) {
        this.dtcCodeNotPCBU = dtcCodeNotPCBU;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public String getFuel() {
        return fuel;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    /**
     * Returns the text set by setExceptionalCase(String), not the boolean flag read by
     * isExceptionalCase.
     */
    public String getExceptionalCase() {
        return exceptionalCase;
    }

    public void setExceptionalCase(String exceptionalCase) {
        this.exceptionalCase = exceptionalCase;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * Swaps in the caller's list, which later clear calls will empty. It must therefore be
     * non-null and mutable.
     */
    public void setReadyStatusUndoneList(List<AnCheReadyStatusUndone> readyStatusUndoneList) {
        this.readyStatusUndoneList = readyStatusUndoneList;
    }

    public String getRole() {
        return Role;
    }

    public void setRole(String role) {
        Role = role;
    }

    /**
     * Starts as true and is not reset by clear.
     */
    public boolean isHuaYanFlag() {
        return huaYanFlag;
    }

    public void setHuaYanFlag(boolean huaYanFlag) {
        this.huaYanFlag = huaYanFlag;
    }

    public boolean isFastFlag() {
        return fastFlag;
    }

    public void setFastFlag(boolean fastFlag) {
        this.fastFlag = fastFlag;
    }

    public String getObdjcxh() {
        return obdjcxh;
    }

    public void setObdjcxh(String obdjcxh) {
        this.obdjcxh = obdjcxh;
    }

    public String getYcpfglczzdtxsfzc() {
        return ycpfglczzdtxsfzc;
    }

    public void setYcpfglczzdtxsfzc(String ycpfglczzdtxsfzc) {
        this.ycpfglczzdtxsfzc = ycpfglczzdtxsfzc;
    }

    /**
     * Returns null until setUiShowData is called. clear does not reset it.
     */
    public UiShowData getUiShowData() {
        return uiShowData;
    }

    public void setUiShowData(UiShowData uiShowData) {
        this.uiShowData = uiShowData;
    }
}
