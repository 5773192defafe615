package com.jallalor.mds.sdk.party.battery;

import com.jallalor.mds.sdk.party.DetectorResultCode;

public interface IBatteryDetectorCallback {

    void batteryDetectorError(DetectorResultCode code, String errorMsg);

    /**
     * @param progress 进度
     * @param msg 内容
     */
    void batteryDetectorProgress(int progress, String msg);

    /**
     * @param resultCode 结果码
     * @param info 检测结果
     */
    void batteryDetectorResult(DetectorResultCode resultCode, BatteryCheckResultInfo info);

    /**
     * Each element is one current value as text; this interface sets no length or order.
     */
    void batteryCurrentData(String[] datas);

    /**
     * 方法描述: 更新SOC功率
     * <p>
     * @param power SOC功率
     */
    void updateBatterySocPower(String power);
}
