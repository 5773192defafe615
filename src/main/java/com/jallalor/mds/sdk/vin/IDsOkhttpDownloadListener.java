/*
 * Unlike the single-file listener, progress also passes an int status, and finish carries no flag.
 */
package com.jallalor.mds.sdk.vin;

import com.jallalor.mds.sdk.okhttp.model.Progress;

/**
 * Progress of the diagnostic app's block download on the SDK's okhttp download tasks.
 */
public interface IDsOkhttpDownloadListener {

    void okApkDownloadProgress(Progress progress, int status);

    void okApkDownloadError(Progress progress, Throwable throwable);

    void okApkDownloadFinish();

    void okCancelDownload();
}
