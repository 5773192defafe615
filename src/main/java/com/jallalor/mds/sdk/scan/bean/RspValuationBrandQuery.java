/*
 * Response wrapper extending BaseRsp whose data payload is a list of ValuationVehicle entries,
 * null until setData runs.
 */
package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

import java.util.List;

public class RspValuationBrandQuery extends BaseRsp {


    private List<ValuationVehicle> data;

    public List<ValuationVehicle> getData() {
        return data;
    }

    public void setData(List<ValuationVehicle> data) {
        this.data = data;
    }
}
