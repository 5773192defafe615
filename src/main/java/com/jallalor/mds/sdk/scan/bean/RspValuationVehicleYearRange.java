/*
 * Response wrapper extending BaseRsp that carries a single ValuationVehicleYearRange object as its
 * data payload.
 */
package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

public class RspValuationVehicleYearRange extends BaseRsp {

    private ValuationVehicleYearRange data;

    public ValuationVehicleYearRange getData() {
        return data;
    }

    public void setData(ValuationVehicleYearRange data) {
        this.data = data;
    }
}
