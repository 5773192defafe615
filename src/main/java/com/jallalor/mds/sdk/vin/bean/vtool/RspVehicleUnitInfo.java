/*
 * Carries a list of VehicleUnitInfo as the data payload of a BaseRsp; the list is stored by
 * reference and is null until set.
 */
package com.jallalor.mds.sdk.vin.bean.vtool;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

import java.util.List;

public class RspVehicleUnitInfo extends BaseRsp {
    private List<VehicleUnitInfo> data;

    public List<VehicleUnitInfo> getData() {
        return data;
    }

    public void setData(List<VehicleUnitInfo> data) {
        this.data = data;
    }
}
