/*
 * Encrypts the query parameter of requests whose method equals MethodNames.queryMethodAlt, when
 * the URL matches one of two prefixes chosen by AppConfig.extraValue10. The random string comes
 * from the token that TokenInterceptor2 caches, so encryption depends on a token having been
 * stored there. Without one, randStr stays as its empty literal. Salt, formatted value and
 * algorithm come from literals on the v2 branch and from AppConfig templates with an app tag
 * otherwise.
 */
package app.melsanix;

import app.util.BuildInfo;

import com.jallalor.mds.sdk.vin.AESUtils;
import com.jallalor.mds.sdk.vin.InterceptorUtils;
import com.jallalor.mds.sdk.vin.bean.TokenInfoBean;

import config.AppConfig;

import app.crypto.ParamEncryptor;
import api.MethodNames;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class EncryptQueryInterceptor implements Interceptor {
    private AESUtils aesUtils;
    private AESUtils.PBKDF2SHA1Provider keyProvider;

    public EncryptQueryInterceptor() {
        this.aesUtils = new AESUtils();
        this.keyProvider = new AESUtils.PBKDF2SHA1Provider();
        aesUtils.setKeyProvider(keyProvider);
    }

    private Request encryptParam(Request request, Map<String, String> params, String key, AESUtils aesUtils) {
        String param = params.get(key);
        if (param == null) {
            return request;
        }
        // Reads the shared static token; its randStr is the random string that TokenInterceptor2
        // generated for the token request.
        TokenInfoBean token = TokenInterceptor2.getCachedToken();

        String randStr = "";
        if (token != null) {
            randStr = token.getRandStr();
        }
        long currentTimeMillis = System.currentTimeMillis();
        String url = request.url().toString();
        String encryParam;
        // Same condition as in intercept: v2 requests use the literal format strings and algorithm
        // value here.
        if (AppConfig.extraValue10.equals("") && url.startsWith("http://api.example/v2")) {
            String salt = String.format("", BuildInfo.getAppName() + "", currentTimeMillis);
            int iterationCount = 20202;
            String time = String.format("", randStr);
            String algType = "";
            encryParam = ParamEncryptor.encrypt(param, salt, time, algType, iterationCount);
        } else {
            // appTag is the package name when extraValue10 is empty and the app name otherwise; in
            // this branch an empty extraValue10 means the URL was not on the v2 prefix.
            String appTag = "".equals(AppConfig.extraValue10) ? BuildInfo.getPackageName() : BuildInfo.getAppName();
            String salt = String.format(AppConfig.extraValue1, appTag + "", currentTimeMillis);
            int iterationCount = 20202;
            String time = String.format(AppConfig.extraValue2, randStr);
            String algType = AppConfig.extraValue4;
            encryParam = ParamEncryptor.encrypt(param, salt, time, algType, iterationCount);
        }
        // Unlike EncryptInterceptor, no random string parameter is added, only the timestamp that
        // matches the time used in the salt.
        params.put(key, encryParam);
        params.put("timestamp", currentTimeMillis + "");
        Request newRequest = InterceptorUtils.buildRequest(request, request.url(), request.headers(), params);
        return newRequest;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> paramMap = InterceptorUtils.getParams(request);
        HttpUrl httpUrl = request.url();
        String url = httpUrl.url().toString();

        // The v2 prefix is checked when extraValue10 is empty; in every other case the
        // AppConfig.extraValue7 prefix is checked instead.
        if (AppConfig.extraValue10.equals("") && url.startsWith("http://api.example/v2")) {
            String method = paramMap.get("method");
            if (MethodNames.queryMethodAlt.equals(method)) {
                request = encryptParam(request, paramMap, "query", aesUtils);
                return chain.proceed(request);
            }
        } else {
            if (url.startsWith(AppConfig.extraValue7)) {
                String method = paramMap.get("method");
                if (MethodNames.queryMethodAlt.equals(method)) {
                    request = encryptParam(request, paramMap, "query", aesUtils);
                    return chain.proceed(request);
                }
            }
        }
        return chain.proceed(request);
    }
}
