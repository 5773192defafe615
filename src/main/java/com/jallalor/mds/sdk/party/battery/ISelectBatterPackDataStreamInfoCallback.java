package com.jallalor.mds.sdk.party.battery;

import com.jallalor.mds.sdk.model.DataStreamInfo;

import java.util.List;

public interface ISelectBatterPackDataStreamInfoCallback {
    /**
     *
     * @param list 数据列表
     * @param vin vin
     * @param vehicleTypeCode vehicleTypeCode
     * @param vehicleSystemCode vehicleSystemCode
     */
    void selectBatterPackDataStreamInfoCallback(List<DataStreamInfo> list, String vin, String vehicleTypeCode, String vehicleSystemCode);
}
