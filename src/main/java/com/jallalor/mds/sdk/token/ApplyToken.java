/*
 * Requests an access token over HTTP GET and reports the outcome through two abstract hooks that a
 * subclass supplies. The constructor builds the query parameters and then sends the request at
 * once, so creating an instance is what starts a request. Every failure path ends in
 * appleTokenFailure: a rejected pre-check, a transport failure, an error response, or a response
 * with empty data. A non-empty data string is parsed into a TokenInfoBean and passed to
 * applyTokenSuccess.
 */
package com.jallalor.mds.sdk.token;

import com.jallalor.mds.sdk.vin.bean.RspToken;
import android.content.Context;
import android.text.TextUtils;

import app.util.BuildInfo;

import com.google.gson.Gson;
import com.jallalor.mds.sdk.okhttp.request.OkHttpRequest;
import com.jallalor.mds.sdk.okhttp.request.SimpleOkHttpCallback;

import config.AppConfig;

import app.landeren.IdGenerator;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

abstract class ApplyToken {

    private Context mContext;
    private final Gson mGson;
    private HashMap<String, Object> mRequestParams;

    ApplyToken(Context context) {
        mContext = context;
        mGson = new Gson();
        // Must run before applyToken, which reads mRequestParams.
        prepareRequestParam();
        applyToken();
    }

    abstract void applyTokenSuccess(TokenInfoBean tokenInfoBean);

    abstract void appleTokenFailure();

    /**
     * 申请token
     */
    private void applyToken() {

        if (mRequestParams == null) {
            appleTokenFailure();
            return;
        }
        String url = AppConfig.APPLY_TOKEN_URL;

        //申请token
        OkHttpRequest.getInstance().get(url, mRequestParams, new SimpleOkHttpCallback<RspToken>(mContext) {
            @Override
            public void onError(Response response, int code, Exception e) {
                appleTokenFailure();
            }

            @Override
            public boolean onRequestBefore(Request request) {
                // A false result from the base check is reported as a failure and then returned
                // unchanged.
                boolean b = super.onRequestBefore(request);
                if (!b) {
                    appleTokenFailure();
                }
                return b;
            }

            @Override
            public void onRequestFailure(Request request, IOException e) {
                appleTokenFailure();
            }

            @Override
            public void onSuccess(Response response, RspToken result) {
                if (TextUtils.isEmpty(result.getData())) {
                    appleTokenFailure();
                } else {
                    handleResult(result);
                }
            }
        });
    }

    private void handleResult(RspToken serviceResponseBean) {
        String data = serviceResponseBean.getData();
        // data holds JSON text, which is parsed here into a TokenInfoBean.
        TokenInfoBean tokenInfoBean = mGson.fromJson(data, TokenInfoBean.class);
        applyTokenSuccess(tokenInfoBean);
    }

    /**
     * 准备请求数据
     */
    private void prepareRequestParam() {
        RequestTokenParamBean requestTokenParamBean = new RequestTokenParamBean();
        requestTokenParamBean.setAccessName("MDS_SCAN");
        requestTokenParamBean.setPlatformCode("6665001");
        requestTokenParamBean.setServiceId("6665001001");
        requestTokenParamBean.setRandomStr(IdGenerator.generateId());

        Map<String, Object> metaDataMap = new HashMap<>();
        // sn is the package name only when AppConfig.extraValue10 is "IMS_SCAN"; otherwise it is
        // the app name.
        String sn = ("IMS_SCAN".equals(AppConfig.extraValue10) ? BuildInfo.getPackageName() : BuildInfo.getAppName());
        metaDataMap.put("sn", sn);
        // metadata is sent as JSON text inside the outer JSON, so with sn = "a" the outer object
        // holds "metadata":"{\"sn\":\"a\"}".
        String innerJson = mGson.toJson(metaDataMap);
        requestTokenParamBean.setMetadata(innerJson);

        String outJson = mGson.toJson(requestTokenParamBean);
        mRequestParams = new HashMap<>();
        mRequestParams.put("serviceId", "6665001001");
        try {
            // The outer JSON is URL-encoded as UTF-8 into the parameter value; if encoding throws,
            // only serviceId is sent.
            mRequestParams.put("parameter", URLEncoder.encode(outJson, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
