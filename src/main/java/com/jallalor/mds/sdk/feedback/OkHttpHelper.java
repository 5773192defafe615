/*
 * Adapts a BaseCallback to the SDK's BaseOkHttpCallback. Each post builds a wrapper that forwards
 * every stage to the caller's callback, then hands it to the shared OkHttpRequest instance. All
 * callers share one instance, created eagerly and reached through getInstance.
 */
package com.jallalor.mds.sdk.feedback;

import com.jallalor.mds.sdk.okhttp.request.BaseOkHttpCallback;
import com.jallalor.mds.sdk.okhttp.request.OkHttpRequest;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Form posts of the feedback upload, sent through the SDK's OkHttpRequest (results on the main thread).
 */
public class OkHttpHelper {
    private static final OkHttpHelper INSTANCE = new OkHttpHelper();

    public static OkHttpHelper getInstance() {
        return INSTANCE;
    }

    public <T> void post(String url, Map<String, Object> params, final BaseCallback<T> callback) {
        BaseOkHttpCallback<T> request = new BaseOkHttpCallback<T>() {
            @Override
            public boolean onRequestBefore(Request request) {
                callback.onRequestBefore(request);
                // Returns true for every request, once the callback has seen it.
                return true;
            }

            @Override
            public void onRequestComplete(Response response) {
                callback.onRequestComplete(response);
            }

            @Override
            public void onRequestFailure(Request request, IOException e) {
                callback.onFailure(request, e);
            }

            @Override
            public void onSuccess(Response response, T t) {
                callback.onSuccess(response, t);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                callback.onError(response, code, e);
            }

            @Override
            public void onTokenError(Response response, int code) {
                // A token error reaches the caller as onError with a null exception, since
                // BaseCallback has no separate token method.
                callback.onError(response, code, null);
            }
        };
        // The wrapper's own type argument is only the variable T, so the concrete type resolved
        // from the caller's subclass is copied across.
        request.mType = callback.mType;
        OkHttpRequest.getInstance().post(url, params, request);
    }
}
