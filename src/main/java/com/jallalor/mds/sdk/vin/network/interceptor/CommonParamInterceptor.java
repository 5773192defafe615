/*
 * Signs every request except those whose URL starts with
 * TokenInterceptor.DEBUG_APPLY_TOKEN_PARSE_URL. It keeps any existing timestamp and ranstr, or
 * creates them (current milliseconds and a random 6-character string). It then concatenates all
 * parameters as key+value in sorted key order, wraps the result with ranstr in front and timestamp
 * at the end, and stores its HMAC-MD5 as "sign". When AppConfig.extraValue10 is empty and the
 * method is "ds.diagnose.upload", the "info" parameter is moved into the request body.
 */
package com.jallalor.mds.sdk.vin.network.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.vin.HmacMd5;
import com.jallalor.mds.sdk.vin.InterceptorUtils;
import com.jallalor.mds.sdk.vin.RandomUtils;

import config.AppConfig;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能：添加每一次请求都需要的公共参数
 */
public class CommonParamInterceptor implements Interceptor {

    /**
     * Taken from the runtime class, so subclasses log under their own name.
     */
    protected String TAG = getClass().getSimpleName();

    public static final String PARAM_RANSTR = "ranstr";
    public static final String PARAM_TIMESTAMP = "timestamp";
    public static final String PARAM_SIGN = "sign";
    public static final String PARAM_METHOD = "method";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        HttpUrl httpUrl = request.url();

        Map<String, String> params = InterceptorUtils.getParams(request);
        LogUtil.dd(TAG, "###CommonParamInterceptor intercept  url:" + httpUrl + " " + params);
        if (isNeedSign(request)) {
            //添加关于时间戳的参数
            String timestamp = params.get(PARAM_TIMESTAMP);
            if (timestamp == null) {
                timestamp = System.currentTimeMillis() + "";
            }

            String str = params.get(PARAM_RANSTR);
            if (str == null) {
                str = RandomUtils.randomString(6);
            }

            // TreeMap orders keys by natural String order, so the signature does not depend on
            // parameter order. Example: {method:"m", a:"1"} with ranstr "r" and timestamp "5"
            // gives "ra1methodmranstrrtimestamp55".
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
            String key = String.format(AppConfig.HMAC_MD5_KEY, str, timestamp);
            Log.i(TAG, "PARAM_SIGN:  ranstr:" + str + ", timestamp:" + timestamp);
            Log.i(TAG, "PARAM_SIGN:  builder.toString(): " + sb);
            String sign = HmacMd5.encode(key, sb.toString());

            // Only missing values are added; values already present are equal to str and timestamp
            // anyway.
            if (params.get(PARAM_RANSTR) == null) {
                params.put(PARAM_RANSTR, str);
            }
            if (params.get(PARAM_TIMESTAMP) == null) {
                params.put(PARAM_TIMESTAMP, timestamp);
            }
            // If HmacMd5 returns null, the request goes out without a sign parameter.
            if (sign != null) {
                params.put(PARAM_SIGN, sign);
            }

            Request newRequest;
            if ("".equals(AppConfig.extraValue10)) {
                if (params.get(PARAM_METHOD) != null && TextUtils.equals(params.get(PARAM_METHOD), "ds.diagnose.upload")) {
                    // The signature was computed while "info" was still a parameter, so it covers
                    // data that is now sent as the body.
                    String info = params.remove("info");
                    // 诊断上传数据作为请求体发送
                    if (info != null) {
                        newRequest = InterceptorUtils.buildRequest(request, request.url(), request.headers(), params,
                                info.getBytes(Charset.forName("UTF-8")));
                    } else {
                        newRequest = InterceptorUtils.buildRequest(request, request.url(), request.headers(), params);
                    }
                } else {
                    newRequest = InterceptorUtils.buildRequest(request, request.url(), request.headers(), params);
                }
            } else {
                newRequest = InterceptorUtils.buildRequest(request, request.url(), request.headers(), params);
            }

            LogUtil.dd(TAG, "###CommonParamInterceptor intercept  newRequest:" + request.url());
            // If buildRequest returns null, the original unsigned request is sent.
            return newRequest != null ? chain.proceed(newRequest) : chain.proceed(request);
        }
        return chain.proceed(request);
    }

    /**
     * Only the token-apply URL prefix is excluded from signing.
     */
    private boolean isNeedSign(Request request) {
        return !request.url().url().toString().startsWith(TokenInterceptor.DEBUG_APPLY_TOKEN_PARSE_URL);
    }

}
