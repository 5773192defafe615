/*
 * Four callbacks: start, progress snapshots, an error with the snapshot at failure, and finish.
 */
package com.jallalor.mds.sdk.vin;

import com.jallalor.mds.sdk.okhttp.model.Progress;

/**
 * Progress of the brand-from-VIN library update.
 */
public interface IOnVinLibUpdateListener {

    void onStart();

    void onProgress(Progress progress);

    void onError(Progress progress, Throwable throwable);

    void onFinish();
}
