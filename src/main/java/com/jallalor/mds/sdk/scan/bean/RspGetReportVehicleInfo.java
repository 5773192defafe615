/*
 * Response wrapper adding a single GetReportVehicleInfo payload to the BaseRsp fields, null until
 * set.
 */
package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

public class RspGetReportVehicleInfo extends BaseRsp {


    private GetReportVehicleInfo data;

    public GetReportVehicleInfo getData() {
        return data;
    }

    public void setData(GetReportVehicleInfo data) {
        this.data = data;
    }

}
