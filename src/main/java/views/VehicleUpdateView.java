/*
 * Callback contract for a vehicle data update: one result code with the vehicle list, plus
 * activity and HTTP progress access inherited from the provider interfaces.
 */
package views;

import com.jallalor.mds.sdk.base.ActivityProvider;
import com.jallalor.mds.sdk.base.HttpProgressProvider;
import com.jallalor.mds.sdk.httpbean.VehicleData;

import java.util.List;

/**
 * View of VehicleDataUpdater: result 0 with the vehicle data list, 1 no update, 2 failed,
 * 3 request error.
 */
public interface VehicleUpdateView extends ActivityProvider, HttpProgressProvider {
    void onUpdateResult(int result, List<VehicleData> vehicles);
}
