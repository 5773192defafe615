/*
 * Base for network requesters: it holds the shared OkHttp client, a cached thread pool per
 * instance and the shared_file preferences, and turns failed responses into callback calls.
 * callbackRspFailure uses checkLogin to tell expired sessions from ordinary failures, requestError
 * reports transport errors, and startRequestByVinService posts to the VIN service URL with the VIN
 * service's own request object.
 */
package com.jallalor.mds.sdk.base;

import android.content.Context;
import android.text.TextUtils;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.okhttp.request.OkHttpRequest;
import com.jallalor.mds.sdk.okhttp.request.SimpleOkHttpCallback;
import com.jallalor.mds.sdk.party.JbtSdk;
import com.jallalor.mds.sdk.vin.bean.BaseRsp;
import com.jallalor.mds.sdk.vin.network.VinService;

import http.RequestCallback;

import config.AppConfig;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Description:网络请求基类
 */
public abstract class BaseHttpRequester {
    protected OkHttpRequest mOkHttpRequest;
    protected ExecutorService mThreadPool;
    protected Context mContext;
    protected AppPrefs mSharedFileUtils;

    public BaseHttpRequester() {
        mOkHttpRequest = OkHttpRequest.getInstance();
        mThreadPool = Executors.newCachedThreadPool();
        mSharedFileUtils = AppPrefs.getInstance(JbtSdk.getInstance().getApplication(), "shared_file");
    }

    /**
     * Does nothing without a callback; a result of 20021, 53006 or 53014 reports login expiry, any
     * other response reports message and result, so message "bad" with result "500" gives
     * "bad(500)", and a null response reports empty data.
     */
    protected void callbackRspFailure(BaseRsp baseRsp, RequestCallback requestCallback) {
        if (null == requestCallback) {
            return;
        }
        if (null != baseRsp && !checkLogin(baseRsp.result)) {
            requestCallback.onLoginExpired("登录过期，请重新登录");
        } else if (null != baseRsp) {
            requestCallback.onFailure(String.format("%s(%s)", baseRsp.message, baseRsp.result));
        } else {
            requestCallback.onFailure("返回空数据");
        }
    }

    /**
     * 判断登录是否有效
     */
    protected boolean checkLogin(String result) {
        // A null or empty result code counts as a valid login.
        if (!TextUtils.isEmpty(result)) {
            switch (result) {
                case "20021":
                case "53006":
                case "53014":
                    return false;
            }
        }
        return true;
    }

    /**
     * The exception is not inspected; every transport error yields the same retry message.
     */
    protected void requestError(Throwable exception, RequestCallback requestCallback) {
        if (requestCallback == null) {
            return;
        }
        requestCallback.onFailure("网络请求异常，请重试！");
    }

    /**
     * 请求VIN服务器地址
     */
    public <T> void startRequestByVinService(HashMap<String, Object> params, SimpleOkHttpCallback<T> callback) {
        OkHttpRequest vinRequest = VinService.getInstance().getOkHttpRequest();
        // Without a VIN request object the call returns and the callback is never invoked.
        if (vinRequest == null) {
            return;
        }
        vinRequest.post(AppConfig.VIN_SERVICE_URL, params, callback);
    }

}
