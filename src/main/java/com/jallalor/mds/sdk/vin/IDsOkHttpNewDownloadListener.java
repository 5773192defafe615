/*
 * Progress and error both pass a Progress snapshot, error adds the throwable, and cancel takes no
 * arguments.
 */
package com.jallalor.mds.sdk.vin;

import com.jallalor.mds.sdk.okhttp.model.Progress;

/**
 * Progress of the diagnostic app's download (single file); the finish tells whether the file is complete.
 */
public interface IDsOkHttpNewDownloadListener {

    void okApkDownloadProgress(Progress progress);

    void okApkDownloadError(Progress progress, Throwable throwable);

    void okApkDownloadFinish(boolean isDownloadFinish);

    void okCancelDownload();
}
