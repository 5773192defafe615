/*
 * Encrypts the query parameter when the URL starts with AppConfig.extraText and the method
 * parameter equals MethodNames.queryMethod; other requests pass through unchanged. The salt is
 * formatted from the device serial and the current time, and a second value is formatted from a
 * fresh six-character random string. These go to ParamEncryptor with an algorithm name from config
 * and a fixed iteration count. The timestamp and randStr are then added as parameters alongside
 * the ciphertext.
 */
package app.melsanix;

import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.AESUtils;
import com.jallalor.mds.sdk.vin.InterceptorUtils;
import com.jallalor.mds.sdk.vin.RandomUtils;

import config.AppConfig;

import app.crypto.ParamEncryptor;
import api.MethodNames;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class EncryptInterceptor implements Interceptor {
    private AESUtils aesUtils;
    private AESUtils.PBKDF2SHA1Provider keyProvider;

    public EncryptInterceptor() {
        this.aesUtils = new AESUtils();
        this.keyProvider = new AESUtils.PBKDF2SHA1Provider();
        aesUtils.setKeyProvider(keyProvider);
    }

    /**
     * Returns the request unchanged when the key is absent. Otherwise it mutates params in place
     * and returns a request rebuilt with the same URL and headers.
     */
    private Request encryptParam(Request request, Map<String, String> params, String key, AESUtils aesUtils) {
        String param = params.get(key);
        if (param == null) {
            return request;
        }

        String randStr = RandomUtils.randomString(6);
        long currentTimeMillis = System.currentTimeMillis();

        // The same currentTimeMillis goes into the salt and the timestamp parameter, and randStr
        // goes into the formatted value and the randStr parameter, so the sent values match those
        // used to encrypt.
        String salt = String.format(AppConfig.extraValue1, ScanPhoneSpUtils.INSTANCE.getDeviceSn() + "", currentTimeMillis);
        int iterationCount = 20202;
        String time = String.format(AppConfig.extraValue2, randStr);
        String algType = AppConfig.extraValue4;
        String encryParam = ParamEncryptor.encrypt(param, salt, time, algType, iterationCount);

        params.put(key, encryParam);
        params.put("timestamp", currentTimeMillis + "");
        params.put("randStr", randStr + "");
        Request newRequest = InterceptorUtils.buildRequest(request, request.url(), request.headers(), params);
        return newRequest;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> paramMap = InterceptorUtils.getParams(request);
        HttpUrl httpUrl = request.url();
        String url = httpUrl.url().toString();

        // chain.proceed is called exactly once on every path.
        if (url.startsWith(AppConfig.extraText)) {
            String method = paramMap.get("method");
            if (MethodNames.queryMethod.equals(method)) {
                request = encryptParam(request, paramMap, "query", aesUtils);
                return chain.proceed(request);
            }
        }
        return chain.proceed(request);
    }
}
