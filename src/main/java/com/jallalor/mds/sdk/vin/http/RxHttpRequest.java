/*
 * Builds a new OkHttpClient on each init call and installs it as RxHttp's client; the public entry
 * points differ only in which request and common-parameter interceptors follow the token one.
 */
package com.jallalor.mds.sdk.vin.http;

import android.content.Context;
import android.text.TextUtils;

import com.jallalor.mds.sdk.vin.http.utils.VinHttpsUtils;
import com.jallalor.mds.sdk.vin.network.VinService;
import com.jallalor.mds.sdk.vin.network.interceptor.AesInterceptor;
import com.jallalor.mds.sdk.vin.network.interceptor.CommonParamInterceptor;
import com.jallalor.mds.sdk.vin.network.interceptor.CommonParamInterceptorForCly4g;
import com.jallalor.mds.sdk.vin.network.interceptor.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import build.AppBuildConfig;
import mds.interceptor.ScanPhoneCommonInterceptor;
import mds.interceptor.ScanPhoneInterceptor;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import rxhttp.RxHttp;

/**
 * Sets up RxHttp with the client of the VIN service: the same SSL parameters, timeouts and signing
 * interceptors (token first), so the RxHttp requests of the update managers are signed like VinService's.
 */
public class RxHttpRequest {
    /**
     * Created eagerly; the class holds no fields, so every call works on RxHttp's global setup.
     */
    private static final RxHttpRequest INSTANCE = new RxHttpRequest();

    public static RxHttpRequest getInstance() {
        return INSTANCE;
    }

    public void initRxHttp(Context context, boolean isOnLine) {
        // TextUtils.equals is null-safe, so a missing flavor takes the default AES pair.
        if (TextUtils.equals(AppBuildConfig.flavor, "IMS_SCAN_PHONE")) {
            init(context, isOnLine, new ScanPhoneInterceptor(), new ScanPhoneCommonInterceptor());
        } else {
            init(context, isOnLine, new AesInterceptor(), new CommonParamInterceptor());
        }
    }

    public void initForCly4g(Context context, boolean isOnLine) {
        init(context, isOnLine, new AesInterceptor(), new CommonParamInterceptorForCly4g());
    }

    private void init(Context context, boolean isOnLine, Interceptor... interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        VinHttpsUtils.SSLParams sslParams = VinHttpsUtils.buildSSLParams(context);
        // OkHttp takes the trust manager along with the factory so it can check certificate chains
        // itself.
        builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        builder.readTimeout(VinService.DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.writeTimeout(VinService.DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.connectTimeout(VinService.DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // Application interceptors run in the order added, so the token interceptor sees each
        // request before the signing and common-parameter ones.
        builder.addInterceptor(new TokenInterceptor());
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        // The second argument is RxHttp's debug flag, which is on when isOnLine is false.
        RxHttp.init(builder.build(), !isOnLine);
    }
}
