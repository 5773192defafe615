/*
 * Defines the callback for OkHttpHelper's form posts, which forward each stage here. Subclasses
 * give a concrete type argument so the body can be parsed to it.
 */
package com.jallalor.mds.sdk.feedback;

import com.jallalor.mds.sdk.okhttp.request.BaseOkHttpCallback;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Callback of OkHttpHelper; the body is parsed to the subclass's type argument (mType).
 */
public abstract class BaseCallback<T> {

    public Type mType;

    public BaseCallback() {
        // Read once from the runtime subclass's generic superclass, then copied onto the wrapper
        // that OkHttpHelper builds.
        mType = BaseOkHttpCallback.getSuperclassTypeParameter(getClass());
    }

    public abstract void onRequestBefore(Request request);

    public abstract void onFailure(Request request, IOException e);

    public abstract void onSuccess(Response response, T t);

    public abstract void onError(Response response, int code, Exception e);

    /** Runs on the http thread once the response has come, before onSuccess or onError. */
    public abstract void onRequestComplete(Response response);
}
