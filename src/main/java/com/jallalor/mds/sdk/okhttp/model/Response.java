/*
 * Wraps the outcome of one HTTP call: the converted body, the OkHttp Call and raw response, any
 * throwable, and whether the result came from cache. The static factories success and error fill
 * these fields. The accessors read code, message and headers from the raw response and fall back
 * to -1 or null when there is none.
 */
package com.jallalor.mds.sdk.okhttp.model;

import okhttp3.Call;
import okhttp3.Headers;

/**
 * ================================================
 * 描    述：对请求结果的一层包装
 * ================================================
 */
public final class Response<T> {
    private T body;
    private Call rawCall;
    private okhttp3.Response rawResponse;
    private Throwable throwable;
    private boolean isFromCache;

    /**
     * Leaves body null. If throwable is null, the result still counts as successful.
     */
    public static <T> Response<T> error(boolean isFromCache, Call call, okhttp3.Response response, Throwable throwable) {
        Response<T> response1 = new Response<>();
        response1.setFromCache(isFromCache);
        response1.setRawCall(call);
        response1.setRawResponse(response);
        response1.setException(throwable);
        return response1;
    }

    /**
     * Leaves throwable null, so isSuccessful returns true whatever HTTP code rawResponse carries.
     */
    public static <T> Response<T> success(boolean isFromCache, T data, Call call, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.setFromCache(isFromCache);
        response.setBody(data);
        response.setRawCall(call);
        response.setRawResponse(rawResponse);
        return response;
    }

    public T body() {
        return body;
    }

    public int code() {
        // An error built with no raw response, for example a call that failed before any reply,
        // reports -1.
        if (rawResponse == null) {
            return -1;
        }
        return rawResponse.code();
    }

    public void setException(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getException() {
        return throwable;
    }

    public Call getRawCall() {
        return rawCall;
    }


    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }

    public Headers headers() {
        if (rawResponse == null) {
            return null;
        }
        return rawResponse.headers();
    }

    public boolean isFromCache() {
        return isFromCache;
    }

    public boolean isSuccessful() {
        // Success depends only on the throwable, not on the HTTP status. A 500 reply wrapped by
        // success still returns true.
        return throwable == null;
    }

    public String message() {
        // Null when no raw response was stored, just as headers returns.
        if (rawResponse == null) {
            return null;
        }
        return rawResponse.message();
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setFromCache(boolean fromCache) {
        isFromCache = fromCache;
    }

    public void setRawCall(Call rawCall) {
        this.rawCall = rawCall;
    }

    public void setRawResponse(okhttp3.Response rawResponse) {
        this.rawResponse = rawResponse;
    }
}
