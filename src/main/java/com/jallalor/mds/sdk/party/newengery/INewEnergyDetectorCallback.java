package com.jallalor.mds.sdk.party.newengery;

import com.jallalor.mds.sdk.party.DetectorResultCode;

/**
 * Description:  新能源车扫描回调
 */
public interface INewEnergyDetectorCallback{
    /**
     * 扫描进度
     */
    void onScanProgress(int scanProgress);

    /**
     * 扫描完成
     */
    void onDetectorFinish(DetectorResultCode code,String data);

}
