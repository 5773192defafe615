/*
 * Status fields come from BaseRsp; getData returns the held list itself, not a copy, or null if
 * unset.
 */
package com.jallalor.mds.sdk.vin.bean;

import com.jallalor.mds.sdk.httpbean.VehicleData;

import java.util.List;

/**
 * Answer of ds.resource.diagnose.query: the vehicle data packages on the server.
 */
public class RspDiagnoseResourceUpdate extends BaseRsp {
    private List<VehicleData> data;

    public List<VehicleData> getData() {
        return data;
    }
}
