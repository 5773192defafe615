package com.jallalor.mds.sdk.vin.bean.vtool;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

/**
 * Reply of ds.vintool.vehicleNumber.get.
 */
public class RspGetVehicleNumber extends BaseRsp {
}
