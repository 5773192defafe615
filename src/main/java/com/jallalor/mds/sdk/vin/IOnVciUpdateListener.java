/*
 * Adds updateInfo to the usual start, progress, error and finish callbacks, passing the route
 * version entries the update concerns.
 */
package com.jallalor.mds.sdk.vin;

import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.vin.bean.RouteVersionInfo;

import java.util.List;

/**
 * Progress of the VCI path and VIN library update.
 */
public interface IOnVciUpdateListener {

    void onStart();

    void updateInfo(List<RouteVersionInfo> routeVersionInfos);

    void onProgress(Progress progress);

    void onError(Progress progress, Throwable throwable);

    void onFinish();
}
