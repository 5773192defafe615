/*
 * Process-wide cache of the beans for the vehicle currently being checked, held in static fields
 * that every caller shares. Each flow has an init method that replaces the shared VehicleData and
 * ReadyStateParameters with fresh objects, plus objects for that flow's own beans. Clear methods
 * either swap in new objects or reset fields of the existing ones. A caller still holding a
 * replaced object keeps its old data, while the in-place resets in jbtClear and readyStateClear
 * are seen by every holder.
 */
package com.jallalor.mds.sdk.obdproject;

import com.jallalor.mds.sdk.obdproject.anche.bean.CheckListDataBean;
import com.jallalor.mds.sdk.obdproject.anche.bean.VehicleData;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.bean.ChiDaLoginBean;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.bean.RowsBean;
import com.jallalor.mds.sdk.obdproject.jbtobd.bean.CarListBean;
import com.jallalor.mds.sdk.obdproject.jbtobd.bean.OBDLoginBean;
import com.jallalor.mds.sdk.obdproject.nmobd.NMWaitCarPara;
import com.jallalor.mds.sdk.obdproject.webservice.bean.CarListReturn;

/**
 * OBD检测中各接口数据缓存类
 */

public class OBDParametersList {
    private static ReadyStateParameters mReadyStateParameters;
    private static NMWaitCarPara mNMWaitPara;//OBD等待车的参数
    private static CarListReturn carListReturn;//OBD等待车列表
    private static OBDLoginBean mObdLoginBean;//新能源OBD
    private static CarListBean mCarListBean;//新能源OBD
    private static CheckListDataBean checkListDataBean;//检测新车和待处理数据
    private static RowsBean mRowsBean;
    private static ChiDaLoginBean mChiDaLoginBean;//登录获取到的SessionId
    private static String huaYanCarInfoXml;//OBD当前检测车辆信息
    private static VehicleData mVehicleData;//当前检测车辆的vin等信息
    public static ReadyStateParameters getReadyStateParameters() {
        return mReadyStateParameters;
    }

    public static void setReadyStateParameters(ReadyStateParameters readyStateParameters) {
        mReadyStateParameters = readyStateParameters;
    }

    public static NMWaitCarPara getNMWaitPara() {
        return mNMWaitPara;
    }

    public static void setNMWaitPara(NMWaitCarPara NMWaitPara) {
        mNMWaitPara = NMWaitPara;
    }

    public static CarListReturn getCarListReturn() {
        return carListReturn;
    }

    public static void setCarListReturn(CarListReturn carListReturn) {
        OBDParametersList.carListReturn = carListReturn;
    }

    public static OBDLoginBean getObdLoginBean() {
        return mObdLoginBean;
    }

    public static void setObdLoginBean(OBDLoginBean obdLoginBean) {
        mObdLoginBean = obdLoginBean;
    }

    public static CarListBean getCarListBean() {
        return mCarListBean;
    }

    public static void setCarListBean(CarListBean carListBean) {
        mCarListBean = carListBean;
    }

    public static CheckListDataBean getCheckListDataBean() {
        return checkListDataBean;
    }

    public static void setCheckListDataBean(CheckListDataBean checkListDataBean) {
        OBDParametersList.checkListDataBean = checkListDataBean;
    }

    public static RowsBean getRowsBean() {
        return mRowsBean;
    }

    public static void setRowsBean(RowsBean rowsBean) {
        mRowsBean = rowsBean;
    }

    public static ChiDaLoginBean getChiDaLoginBean() {
        return mChiDaLoginBean;
    }

    public static void setChiDaLoginBean(ChiDaLoginBean chiDaLoginBean) {
        mChiDaLoginBean = chiDaLoginBean;
    }

    public static String getHuaYanCarInfoXml() {
        return huaYanCarInfoXml;
    }

    public static void setHuaYanCarInfoXml(String huaYanCarInfoXml) {
        OBDParametersList.huaYanCarInfoXml = huaYanCarInfoXml;
    }

    public static VehicleData getVehicleData() {
        return mVehicleData;
    }

    public static void setVehicleData(VehicleData vehicleData) {
        mVehicleData = vehicleData;
    }

    public static void chiDaInit() {
        mVehicleData = new VehicleData();
        mReadyStateParameters = new ReadyStateParameters();
        mRowsBean = new RowsBean();
        mChiDaLoginBean = new ChiDaLoginBean();

    }

    /**
     * Renews the per-vehicle objects but keeps mChiDaLoginBean, so the login bean survives until
     * chiDaInit or setChiDaLoginBean replaces it.
     */
    public static void chiDaClear() {
        mVehicleData = new VehicleData();
        mReadyStateParameters = new ReadyStateParameters();
        mRowsBean = new RowsBean();

    }

    /**
     * Creates carListReturn, which huaYanClear later sets to null.
     */
    public static void huaYanInit() {
        mVehicleData = new VehicleData();
        mReadyStateParameters = new ReadyStateParameters();
        carListReturn = new CarListReturn();
    }

    /**
     * Sets null rather than a new instance, so getCarListReturn returns null until huaYanInit or
     * setCarListReturn runs again.
     */
    public static void huaYanClear() {
        carListReturn = null;
    }

    /**
     * Creates mObdLoginBean and mCarListBean; none of the clear methods here touch them.
     */
    public static void newEnergyInit() {
        mVehicleData = new VehicleData();
        mReadyStateParameters = new ReadyStateParameters();
        mObdLoginBean = new OBDLoginBean();
        mCarListBean = new CarListBean();

    }

    /**
     * Creates the CheckListDataBean that anCheClear later replaces, and the VehicleData that
     * jbtClear resets in place.
     */
    public static void jbtInit() {
        mVehicleData = new VehicleData();
        mReadyStateParameters = new ReadyStateParameters();
        checkListDataBean = new CheckListDataBean();
    }

    /**
     * Resets eleven VehicleData fields to empty strings on the existing object. mVehicleData must
     * already have been set by an init or setter, or this throws NullPointerException.
     */
    public static void jbtClear() {
        mVehicleData.setPlateNum("");
        mVehicleData.setVIN("");
        mVehicleData.setCarType("");
        mVehicleData.setCylsh("");
        mVehicleData.setEngType("");
        mVehicleData.setFuelType("");
        mVehicleData.setMade("");
        mVehicleData.setMadeDate("");
        mVehicleData.setTestTimes("");
        mVehicleData.setProtocolType("");
        mVehicleData.setVehicleType("");
    }

    /**
     * Replaces only checkListDataBean; the vehicle and ready-state objects are left untouched.
     */
    public static void anCheClear() {
        checkListDataBean = new CheckListDataBean();
    }

    /**
     * Resets the existing object to the values of a fresh ReadyStateParameters, except for
     * isHaveReadyState, which keeps its value. mReadyStateParameters must be non-null, as it is
     * after any init method or chiDaClear.
     */
    public  static void readyStateClear(){
        mReadyStateParameters.setJxztxm("");
        mReadyStateParameters.setJxwwcxm("");
        mReadyStateParameters.setImReadyState("");
        mReadyStateParameters.setReadyStateDOC(false);
        mReadyStateParameters.setReadyStateSCR(false);
        mReadyStateParameters.setReadyStateDPF(false);
        mReadyStateParameters.setReadyStateEGR(false);
        mReadyStateParameters.setReadyStatePOC(false);
        mReadyStateParameters.setIuprCountThanTwo(false);
        mReadyStateParameters.setReadyStateOSensors(false);
        mReadyStateParameters.setReadyStateOSHeater(false);
        mReadyStateParameters.setReadyStateGasolineEGR(false);
        mReadyStateParameters.setReadyStateCatalyticDevice(false);
    }

}
