/*
 * Gives every BaseOkHttpCallback hook a no-op or logging default, so subclasses override only what
 * they need; mContext is kept for subclasses and is not used here.
 */
package com.jallalor.mds.sdk.okhttp.request;

import android.content.Context;

import com.jallalor.mds.sdk.okhttp.utils.JbtOkHttpLogger;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 各回调的默认实现：只记日志，子类按需覆盖
 */
public class SimpleOkHttpCallback<T> extends BaseOkHttpCallback<T> {

    protected Context mContext;

    public SimpleOkHttpCallback() {
    }

    public SimpleOkHttpCallback(Context context) {
        mContext = context;
    }

    @Override
    public boolean onRequestBefore(Request request) {
        // Always true, so every request is sent unless a subclass overrides this.
        return true;
    }

    @Override
    public void onRequestComplete(Response response) {
    }

    @Override
    public void onRequestFailure(Request request, IOException e) {
        JbtOkHttpLogger.w("request failure: " + request.url() + " " + e.getMessage());
    }

    @Override
    public void onSuccess(Response response, T t) {
    }

    @Override
    public void onError(Response response, int code, Exception e) {
        // Tolerates a null response by logging an empty url.
        JbtOkHttpLogger.w("request error: " + (response == null ? "" : response.request().url()) + " code " + code);
    }

    @Override
    public void onTokenError(Response response, int code) {
        JbtOkHttpLogger.w("token error: " + response.request().url() + " code " + code);
    }
}
