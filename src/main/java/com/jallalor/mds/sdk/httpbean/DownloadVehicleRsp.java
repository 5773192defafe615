/*
 * Response envelope whose data is the list of DownloadVehicle entries, alongside the shared fields
 * inherited from BaseHttpRespond.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class DownloadVehicleRsp extends BaseHttpRespond {


    private List<DownloadVehicle> data;

    public List<DownloadVehicle> getData() {
        return data;
    }

    public void setData(List<DownloadVehicle> data) {
        this.data = data;
    }
}
