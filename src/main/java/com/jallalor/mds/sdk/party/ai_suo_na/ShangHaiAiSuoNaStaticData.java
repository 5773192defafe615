/*
 * Keeps eight vehicle and battery values as strings in one process-wide instance. Setters fill the
 * values one at a time, and isReadAllData checks them as a whole. Callers can reach the object
 * only through getInstance, so every reader and writer shares the same values. clear resets all
 * eight values, so the completeness check reports false again until every field is filled once
 * more.
 */
package com.jallalor.mds.sdk.party.ai_suo_na;

import android.text.TextUtils;

/**
 * 类描述: 静态数据实体类
 */
public class ShangHaiAiSuoNaStaticData {

    /**
     * 车架号 mVin 里程 mMileage 充电次数 mChargingTimes
     * 出厂时间 mFactoryTime 电池型号 mBatteryModel
     * 电池额定容量 mNominalCapacityOfBattery 电池额定能量 mNominalEnergy
     * 电池额定电压 mBatteryVoltage
     */
    private String mVin;
    private String mMileage;
    private String mChargingTimes;
    private String mFactoryTime;
    private String mBatteryModel;
    private String mNominalCapacityOfBattery;
    private String mNominalEnergy;
    private String mBatteryVoltage;
    /**
     * 单例
     */
    private static ShangHaiAiSuoNaStaticData instance;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ShangHaiAiSuoNaStaticData() {
    }

    public static ShangHaiAiSuoNaStaticData getInstance() {
        // The outer null check skips the lock once the instance exists. The inner check, made
        // while holding the class lock, stops two threads that both saw null from each creating a
        // separate instance.
        if (instance == null) {
            synchronized (ShangHaiAiSuoNaStaticData.class) {
                if (instance == null) {
                    instance = new ShangHaiAiSuoNaStaticData();
                }
            }
        }
        return instance;
    }

    /**
     * 方法描述: 清空所有静态数据
     */
    public void clear() {
        // Writes empty strings rather than null. TextUtils.isEmpty treats both alike, so
        // isReadAllData returns false after clear, just as it does before any setter has run.
        mVin = "";
        mMileage = "";
        mChargingTimes = "";
        mFactoryTime = "";
        mBatteryModel = "";
        mNominalCapacityOfBattery = "";
        mNominalEnergy = "";
        mBatteryVoltage = "";
    }

    public String getBatteryModel() {
        return mBatteryModel;
    }

    public String getBatteryVoltage() {
        return mBatteryVoltage;
    }

    public String getChargingTimes() {
        return mChargingTimes;
    }

    public String getFactoryTime() {
        return mFactoryTime;
    }

    public String getMileage() {
        return mMileage;
    }

    public String getNominalCapacityOfBattery() {
        return mNominalCapacityOfBattery;
    }

    public String getNominalEnergy() {
        return mNominalEnergy;
    }

    public String getVin() {
        return mVin;
    }

    public boolean isReadAllData() {
        // True only when all eight fields are non-null and non-empty. For example, if seven fields
        // are set and mBatteryVoltage is still empty, the last term is false and so is the whole
        // result.
        return !TextUtils.isEmpty(mVin) && !TextUtils.isEmpty(mMileage) && !TextUtils.isEmpty(mChargingTimes) && !TextUtils.isEmpty(mFactoryTime) && !TextUtils.isEmpty(mBatteryModel) && !TextUtils.isEmpty(mNominalCapacityOfBattery) && !TextUtils.isEmpty(mNominalEnergy) && !TextUtils.isEmpty(mBatteryVoltage);
    }

    public void setBatteryModel(String mBatteryModel) {
        this.mBatteryModel = mBatteryModel;
    }

    public void setBatteryVoltage(String mBatteryVoltage) {
        this.mBatteryVoltage = mBatteryVoltage;
    }

    public void setChargingTimes(String mChargingTimes) {
        this.mChargingTimes = mChargingTimes;
    }

    public void setFactoryTime(String mFactoryTime) {
        this.mFactoryTime = mFactoryTime;
    }

    public void setMileage(String mMileage) {
        this.mMileage = mMileage;
    }

    public void setNominalCapacityOfBattery(String mNominalCapacityOfBattery) {
        this.mNominalCapacityOfBattery = mNominalCapacityOfBattery;
    }

    public void setNominalEnergy(String mNominalEnergy) {
        this.mNominalEnergy = mNominalEnergy;
    }

    public void setVin(String mVin) {
        this.mVin = mVin;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, each inside single quotes; a field that was
        // never set prints as 'null', because string concatenation turns null into that text.
        return "ShangHaiAiSuoNaStaticData{" + "mVin='" + mVin + '\'' + ", mMileage='" + mMileage + '\'' + ", mChargingTimes='" + mChargingTimes + '\'' + ", mFactoryTime='" + mFactoryTime + '\'' + ", mBatteryModel='" + mBatteryModel + '\'' + ", mNominalCapacityOfBattery='" + mNominalCapacityOfBattery + '\'' + ", mNominalEnergy='" + mNominalEnergy + '\'' + ", mBatteryVoltage='" + mBatteryVoltage + '\'' + '}';
    }
}
