/*
 * Callback that receives an updated list of vehicle data entries.
 */
package com.jallalor.mds.sdk.party;

import com.jallalor.mds.sdk.httpbean.VehicleData;

import java.util.List;

public interface IGetVehicleDataListCallback {
    void vehicleDataUpdateInfo(List<VehicleData> vehicleDatas);
}
