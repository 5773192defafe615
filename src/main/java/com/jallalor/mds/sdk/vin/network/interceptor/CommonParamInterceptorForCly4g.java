/*
 * Signs every request except those to TokenInterceptor.DEBUG_APPLY_TOKEN_PARSE_URL, using the same
 * sorted key+value HMAC-MD5 scheme as CommonParamInterceptor. Before signing, it adds the current
 * token and, when absent, carSequence from Cly4GCommonParam, so both are covered by the signature.
 * After a successful response, the body is peeked and parsed as BaseRsp: a result of "2222" posts
 * the string "2222" on the default EventBus, and any other parsed result returns a response
 * rebuilt from the read body text. Bodies that cannot be parsed as JSON are passed on unchanged.
 */
package com.jallalor.mds.sdk.vin.network.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.vin.HmacMd5;
import com.jallalor.mds.sdk.vin.InterceptorUtils;
import com.jallalor.mds.sdk.vin.RandomUtils;
import com.jallalor.mds.sdk.vin.bean.BaseRsp;

import config.AppConfig;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：添加每一次请求都需要的公共参数
 */
public class CommonParamInterceptorForCly4g implements Interceptor {

    protected String TAG = getClass().getSimpleName();

    public static final String PARAM_RANSTR = "ranstr";
    public static final String PARAM_TIMESTAMP = "timestamp";
    public static final String PARAM_SIGN = "sign";
    public static final String PARAM_METHOD = "method";
    public static final String PARAM_METHOD_CAR_SEQUENCE = "carSequence";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        HttpUrl httpUrl = request.url();

        Map<String, String> params = InterceptorUtils.getParams(request);
        Log.d(TAG, "###CommonParamInterceptor intercept  url:" + httpUrl + " " + params);
        if (isNeedSign(request, params)) {

            // Overwrites any "token" parameter already on the request whenever a token exists.
            if (TokenInterceptor.getToken() != null) {
                params.put("token", TokenInterceptor.getToken().getToken());
            }

            String method = params.get(PARAM_METHOD);

            //添加关于时间戳的参数
            String timestamp = params.get(PARAM_TIMESTAMP);
            if (timestamp == null) {
                timestamp = System.currentTimeMillis() + "";
            }

            String str = params.get(PARAM_RANSTR);
            if (str == null) {
                str = RandomUtils.randomString(6);
            }

            // Added only when the request has no carSequence of its own and the shared value is
            // not empty.
            if (params.get(PARAM_METHOD_CAR_SEQUENCE) == null && !TextUtils.isEmpty(Cly4GCommonParam.mCarSequence)) {
                params.put(PARAM_METHOD_CAR_SEQUENCE, Cly4GCommonParam.mCarSequence);
            }

            // Token and carSequence are already in params here, so the sorted string includes
            // them.
            Map<String, String> sortedParams = new TreeMap<>();
            for (String k : params.keySet()) {
                sortedParams.put(k, params.get(k));
            }
            sortedParams.put(PARAM_RANSTR, str);
            sortedParams.put(PARAM_TIMESTAMP, timestamp);

            StringBuilder sb = new StringBuilder();
            for (String k : sortedParams.keySet()) {
                sb.append(k).append(sortedParams.get(k));
            }
            sb.insert(0, str).append(timestamp);
            String sign = HmacMd5.encode(String.format(AppConfig.HMAC_MD5_KEY, str, timestamp), sb.toString());

            Log.d("", "sign : " + sign);

            if (params.get(PARAM_RANSTR) == null) {
                params.put(PARAM_RANSTR, str);
            }
            if (params.get(PARAM_TIMESTAMP) == null) {
                params.put(PARAM_TIMESTAMP, timestamp);
            }
            // Unlike CommonParamInterceptor, sign is put even if HmacMd5 returns null.
            params.put(PARAM_SIGN, sign);

            Request newRequest = InterceptorUtils.buildRequest(request, request.url(), request.headers(), params);

            if (newRequest != null) {
                Response response = chain.proceed(newRequest);
                if (response.isSuccessful()) {
                    // peekBody with Long.MAX_VALUE reads the whole body without consuming it, so
                    // the original response stays readable.
                    String json = response.peekBody(Long.MAX_VALUE).string();
                    Log.d("TAG", "Token拦截器生成token失败2" + json);
                    BaseRsp baseRsp = null;
                    try {
                        baseRsp = GsonUtils.fromJson(json, BaseRsp.class);
                    } catch (JsonParseException e) {
                        // not a JSON answer (a download): it is passed on as it came
                    }

                    if (baseRsp != null) {
                        if ("2222".equals(baseRsp.getResult())) {
                            // In the "2222" case the event is posted and the original response is
                            // returned at the end.
                            EventBus.getDefault().post("2222");
                        } else {
                            // The body is rebuilt from the string already read, keeping the
                            // original content type.
                            return response.newBuilder().body(ResponseBody
                                    .create(response.body().contentType(), json)).build();
                        }
                    }
                }
                return response;
            }

            Log.d(TAG, "###CommonParamInterceptor intercept  newRequest:" + request.url());
            // Reached only when buildRequest returns null; the original request is then sent.
            return chain.proceed(request);
        }
        return chain.proceed(request);
    }

    /**
     * Uses the same URL-prefix rule as CommonParamInterceptor.
     */
    private boolean isNeedSign(Request request, Map<String, String> params) {
        return !request.url().url().toString().startsWith(TokenInterceptor.DEBUG_APPLY_TOKEN_PARSE_URL);
    }

}
