/*
 * Callback contract through which download code reports each Progress update to a listener.
 */
package com.jallalor.mds.sdk.okhttp.download;

import com.jallalor.mds.sdk.okhttp.model.Progress;

/**
 * 下载状态监听，在主线程回调
 */
public interface ProgressListener {
    void onProgress(Progress progress);
}
