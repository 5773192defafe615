/*
 * Response wrapper that extends BaseRsp and carries a list of ReportVehicle entries as its data
 * payload.
 */
package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

import java.util.List;


public class RspReportVehicle extends BaseRsp {

    private List<ReportVehicle> data;

    public void setData(List<ReportVehicle> data) {
        this.data = data;
    }

    public List<ReportVehicle> getData() {
        return data;
    }
}
