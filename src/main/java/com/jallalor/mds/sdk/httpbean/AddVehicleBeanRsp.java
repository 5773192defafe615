/*
 * Response envelope whose data payload is a single BindVehicleBean; the other reply fields come
 * from BaseHttpRespond.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class AddVehicleBeanRsp extends BaseHttpRespond {
    private BindVehicleBean data;

    public BindVehicleBean getData() {
        return data;
    }

    public void setData(BindVehicleBean data) {
        this.data = data;
    }
}
