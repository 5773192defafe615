/*
 * T is the type of the item being downloaded, which each RxDownloadInfo carries as its origin
 * info; start and finish take no arguments.
 */
package com.jallalor.mds.sdk.vin;

import com.jallalor.mds.sdk.vin.http.entity.RxDownloadInfo;

/**
 * Progress of a download run through RxHttp (the diagnostic app's blocks, vehicle data packages).
 */
public interface IDsRxDownloadListener<T> {

    void startDownloadApk();

    void apkDownloadProgress(RxDownloadInfo<T> info);

    void apkDownloadError(RxDownloadInfo<T> info, Throwable throwable);

    void apkDownloadFinish();

    void cancelDownload();
}
