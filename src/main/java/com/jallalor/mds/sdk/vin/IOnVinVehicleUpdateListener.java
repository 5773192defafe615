/*
 * VinVehicleUpdateManager calls onStart first and passes a null Progress to onError when the query
 * itself fails.
 */
package com.jallalor.mds.sdk.vin;

import com.jallalor.mds.sdk.okhttp.model.Progress;

/**
 * Progress of the VIN vehicle library update.
 */
public interface IOnVinVehicleUpdateListener {

    void onStart();

    void onProgress(Progress progress);

    void onError(Progress progress, Throwable throwable);

    void onFinish();
}
