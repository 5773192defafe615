/*
 * The list holds VehicleData entries as the query returned them; a failure delivers its throwable
 * instead.
 */
package com.jallalor.mds.sdk.vin;

import com.jallalor.mds.sdk.httpbean.VehicleData;

import java.util.List;

/**
 * Answer of the diagnostic resource query: the vehicle data packages to update.
 */
public interface IDsDiagnoseResourceUpdateQueryCallback {

    void resourceUpdateInfo(List<VehicleData> vehicleDataList);

    void checkResourceUpdateFailure(Throwable throwable);
}
