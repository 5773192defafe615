/*
 * Three callbacks: progress snapshots, the throwable of a failure, and the end.
 */
package com.jallalor.mds.sdk.vin;

import com.jallalor.mds.sdk.okhttp.model.Progress;

/**
 * Progress of the advertising images' download.
 */
public interface IAdvertiseUpdateListener {

    void onProgress(Progress progress);

    void onError(Throwable throwable);

    void onFinish();
}
