/*
 * Receives the result of a selection flow (a VehicleDataSet, a CommandSequence, a vehicle
 * identification code and a VCI string) plus finished and cancelled signals; it extends
 * ActivityProvider.
 */
package app.bluetooth.callback;

import com.jallalor.mds.sdk.base.ActivityProvider;
import com.jallalor.mds.sdk.xml.model.VehicleDataSet;

import app.flow.steps.CommandSequence;

public interface SelectCallback extends ActivityProvider {
    void onResultReceived(final VehicleDataSet vehicleDataSet, CommandSequence sequence, final String vehicleIdentificationCode, String vci);

    void onFinished();

    void onCancelled();
}
