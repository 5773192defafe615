/*
 * An OkHttp interceptor that, for requests whose URL starts with AppConfig.extraValue7, chooses a
 * request parameter by the value of "method" and replaces it with ParamEncryptor ciphertext, also
 * sending a "timestamp" parameter. The password comes from the AppConfig.extraValue1 format,
 * filled with an app value and the current time. The salt comes from the AppConfig.extraValue2
 * format, filled with the token's randStr from TokenInterceptor (or, for one method, an empty
 * string). For "ds.obd.log.upload", the local checkRecords.db file is encrypted instead and sent
 * as the request body, together with a digest and an HMAC-MD5 "sign". Requests that match no rule
 * go on unchanged.
 */
package com.jallalor.mds.sdk.vin.network.interceptor;

import app.util.BuildInfo;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.AESUtils;
import com.jallalor.mds.sdk.vin.HmacMd5;
import com.jallalor.mds.sdk.vin.InterceptorUtils;
import com.jallalor.mds.sdk.vin.RandomUtils;
import com.jallalor.mds.sdk.vin.bean.TokenInfoBean;
import com.jallalor.mds.sdk.vin.network.IVinService;

import app.crypto.DigestUtils;
import app.crypto.CryptoSupport;
import app.crypto.ParamEncryptor;

import config.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能：对指定接口的请求参数进行AES加密
 */
public class AesInterceptor implements Interceptor {

    private AESUtils mAESUtils;
    private AESUtils.PBKDF2SHA1Provider mProvider;

    /**
     * Attaches the PBKDF2-SHA1 key provider to the AES helper once for each interceptor instance.
     */
    public AesInterceptor() {
        mAESUtils = new AESUtils();
        mProvider = new AESUtils.PBKDF2SHA1Provider();
        mAESUtils.setKeyProvider(mProvider);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // The encrypt helpers change this parsed map and then use it to rebuild the request.
        Map<String, String> params = InterceptorUtils.getParams(request);
        // URLs outside this prefix are never changed.
        if (request.url().url().toString().startsWith(AppConfig.extraValue7)) {
            String method = params.get("method");
            // This method takes its password from AppConfig.extraValue9 and uses an empty salt
            // argument, with no token lookup.
            if ("e.ds.diagnose.upload".equals(method)) {
                String key = "info";
                request = encryptAesEobd(request, params, key, mAESUtils);
            } else if (IVinService.METHOD_DIAGNOSE_UPLOAD.equals(method)
                    || "ds.vintool.vehicleNumber.get".equals(method)
                    || "ds.maintain.heartbeat".equals(method)
                    || "ds.clearCode.upload".equals(method)) {
                String key = "info";
                request = encryptAes(request, params, key, mAESUtils);
            } else if ("ds.stat.upload".equals(method)) {
                String key = "stat";
                request = encryptAes(request, params, key, mAESUtils);
            } else if ("ds.resource.confirm".equals(method)) {
                String key = "target";
                request = encryptAes(request, params, key, mAESUtils);
            } else if ("ds.passport.query".equals(method)) {
                // The empty-string key means the value stored under "" is the one that gets
                // encrypted; if there is no such entry, the request is returned as it is.
                String key = "";
                request = encryptAes(request, params, key, mAESUtils);
            } else if ("ds.pay.create".equals(method)) {
                String key = "param";
                request = encryptAes(request, params, key, mAESUtils);
            } else if ("ds.obd.log.upload".equals(method)) {
                // 加密检测记录数据库文件并作为请求体上传
                request = encryptAes(request, params, ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath() + "checkRecords.db");
            }
        }

        // Sends the rebuilt request when a rule applied, otherwise the original one.
        return chain.proceed(request);
    }

    /**
     * Returns the request untouched when the named parameter is missing. Otherwise it swaps that
     * parameter's value for ciphertext and rebuilds the request with the same URL and headers.
     */
    private Request encryptAes(Request request, Map<String, String> params, String key, AESUtils aesUtils) {
        String data = params.get(key);

        LogUtil.dd("OkHttp", "data: " + data);

        if (data == null) {
            return request;
        } else {
            // One timestamp feeds the password and is also sent as "timestamp", so the two always
            // match.
            long timestamp = System.currentTimeMillis();
            // If extraValue10 is empty the app name is used, otherwise the version code.
            String prepasswd = "".equals(AppConfig.extraValue10) ? BuildInfo.getAppName() : BuildInfo.getVersionCode();
            String passwd = String.format(AppConfig.extraValue1, prepasswd + "", timestamp);
            String randStr = "";
            // With no token, randStr stays empty and the salt is formatted with "".
            TokenInfoBean tokenInfoBean = TokenInterceptor.getToken();
            if (tokenInfoBean != null) {
                randStr = tokenInfoBean.getRandStr();
            }
            String salt = String.format(AppConfig.extraValue2, randStr);

            // Uses AppConfig.extraValue4 and the fixed 20202 argument, the same as every other
            // encrypt call here.
            String s = ParamEncryptor.encrypt(data, passwd, salt, AppConfig.extraValue4, 20202);

            // If CommonParamInterceptor handles this request afterwards, it keeps this timestamp
            // rather than creating a new one.
            params.put(key, s);
            params.put("timestamp", "" + timestamp);

            request = InterceptorUtils.buildRequest(request, request.url(), request.headers(), params);

        }
        return request;
    }

    /**
     * Works like encryptAes, but the password always uses AppConfig.extraValue9 and the salt never
     * depends on the token.
     */
    private Request encryptAesEobd(Request request, Map<String, String> params, String key, AESUtils aesUtils) {
        String data = params.get(key);

        LogUtil.dd("OkHttp", "data: " + data);

        if (data == null) {
            return request;
        } else {
            long timestamp = System.currentTimeMillis();
            String passwd = String.format(AppConfig.extraValue1,
                    AppConfig.extraValue9 + "", timestamp);
            String salt = String.format(AppConfig.extraValue2, "");

            String s = ParamEncryptor.encrypt(data, passwd, salt, AppConfig.extraValue4, 20202);

            params.put(key, s);
            params.put("timestamp", "" + timestamp);

            request = InterceptorUtils.buildRequest(request, request.url(), request.headers(), params);

        }
        return request;
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks. Any exception, such as a missing or
     * unreadable file, is printed and gives null. Both streams are closed in finally.
     */
    private static byte[] readFile(String filePath) {
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        byte[] bytes = null;
        try {
            fis = new FileInputStream(filePath);
            bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int i;
            while ((i = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, i);
            }
            bytes = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bytes;
    }

    /**
     * Builds the string to sign in a fixed key order: accesstoken, the "" entry (if present),
     * method, ranstr, timestamp. It then puts ranstr in front and timestamp at the end, and stores
     * the HMAC-MD5 as "sign". Example: accesstoken "t", "" entry "d", method "m", ranstr "r",
     * timestamp "5" gives "raccesstokentdmethodmranstrrtimestamp55". A missing value is appended
     * as the text "null".
     */
    private void strBuilder(Map<String, String> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("accesstoken").append(data.get("accesstoken"));
        if (data.get("") != null) {
            sb.append("").append(data.get(""));
        }
        sb.append("method").append(data.get("method"));
        sb.append("ranstr").append(data.get("ranstr"));
        sb.append("timestamp").append(data.get("timestamp"));
        sb.insert(0, data.get("ranstr")).append(data.get("timestamp"));
        // The HMAC key is the AppConfig.HMAC_MD5_KEY format filled with ranstr and timestamp.
        data.put("sign", HmacMd5.encode(String.format(AppConfig.HMAC_MD5_KEY, data.get("ranstr"), data.get("timestamp")), sb.toString()));
    }

    /**
     * Returns the request unchanged if the file does not exist. Unlike the other overload, the
     * password always uses the version code.
     */
    private Request encryptAes(Request request, Map<String, String> params, String path) {
        File file = new File(path);
        if (!file.exists()) {
            return request;
        } else {
            byte[] data = readFile(path);
            String randStr = "";
            TokenInfoBean tokenInfoBean = TokenInterceptor.getToken();
            if (tokenInfoBean != null) {
                randStr = tokenInfoBean.getRandStr();
            }
            long timestamp = System.currentTimeMillis();
            String prepasswd = BuildInfo.getVersionCode();
            String passwd = String.format(AppConfig.extraValue1, prepasswd + "", timestamp);
            String salt = String.format(AppConfig.extraValue2, randStr);

            byte[] resultData = ParamEncryptor.encryptBytes(data, passwd, salt, AppConfig.extraValue4, 20202);
            // Hex text of the digest of the encrypted bytes, stored under the "" key so that
            // strBuilder includes it in the signed string.
            String sign = CryptoSupport.toHex(DigestUtils.digest(resultData));
            // A fresh 6-character ranstr is generated on each upload, and the token's randStr goes
            // only into the salt.
            String str = RandomUtils.randomString(6);
            params.put("", sign);
            params.put("ranstr", str);
            params.put("timestamp", "" + timestamp);

            // Has to run after the three puts above, because it reads the "", ranstr and timestamp
            // entries from the map.
            strBuilder(params);

            // The encrypted bytes become the request body, and the map supplies the parameters.
            request = InterceptorUtils.buildRequest(request, request.url(), request.headers(), params, resultData);
        }
        return request;
    }

}
