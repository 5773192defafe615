/*
 * Extends Progress with block counters, so one object can report both the current block's bytes
 * and the whole file's. The change methods update the info they are given, not this, and return it
 * for chaining.
 */
package com.jallalor.mds.sdk.vin.http.entity;

import com.jallalor.mds.sdk.okhttp.model.Progress;

import io.reactivex.disposables.Disposable;

/**
 * A download run through RxHttp: the download table's progress fields, the item it downloads (origin info),
 * the blocks finished so far and the request's disposable.
 */
public class RxDownloadInfo<T> extends Progress {

    public int blockCompletedCount;
    public long blockCurrentSize;
    private T originInfo;
    /**
     * transient keeps the live request handle out of serialized copies.
     */
    private transient Disposable disposable;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public T getOriginInfo() {
        return originInfo;
    }

    public void setOriginInfo(T originInfo) {
        this.originInfo = originInfo;
    }

    public Disposable getDisposable() {
        return disposable;
    }

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    /** Bytes of the whole file written so far; fraction follows. */
    public RxDownloadInfo<T> changeProgress(RxDownloadInfo<T> info, long currentSize) {
        info.currentSize = currentSize;
        // Example: 500 of 2000 bytes gives 0.25; a totalSize of 0 leaves fraction at 0 instead of
        // a float infinity or NaN.
        info.fraction = info.totalSize > 0 ? currentSize * 1.0f / info.totalSize : 0;
        return info;
    }

    /** Bytes of this block written so far. */
    public RxDownloadInfo<T> changeBlockProgress(RxDownloadInfo<T> info, long blockCurrentSize) {
        info.blockCurrentSize = blockCurrentSize;
        return info;
    }
}
