/*
 * Adds the shared request parameters and an HMAC-MD5 signature to outgoing OkHttp requests, then
 * passes the rebuilt request down the chain. Parameters are read into a map by
 * InterceptorUtils.getParams, edited in place, and sent by InterceptorUtils.buildRequest. The map
 * is edited in this order: the token is set or removed, the method may be renamed, then the
 * signature is computed over the result. "ranstr" and "timestamp" are reused if present, otherwise
 * generated. Requests whose URL starts with TokenInterceptor.DEBUG_APPLY_TOKEN_PARSE_URL go on
 * untouched.
 */
package mds.interceptor;

import android.text.TextUtils;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.HmacMd5;
import com.jallalor.mds.sdk.vin.InterceptorUtils;
import com.jallalor.mds.sdk.vin.RandomUtils;
import com.jallalor.mds.sdk.vin.network.interceptor.TokenInterceptor;

import config.AppConfig;
import build.AppBuildConfig;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求参数拦截器,用于添加公用请求参数(共性参数),如: method,accessToken,时间戳\随机字符串\签名等
 */
public class ScanPhoneCommonInterceptor implements Interceptor {

    /**
     * getClass() gives the runtime class, so a subclass logs under its own simple name.
     */
    protected String tag = this.getClass().getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        String strFullUrl = url.toString();

        // Raw map of the request's parameters; every edit below changes what buildRequest sends.
        Map mapHeaderParams = InterceptorUtils.getParams(request);
        LogUtil.di("yccs", "###ScanPhoneCommonParamInterceptor intercept  url:" + url + " " + mapHeaderParams);

        if (shouldAddCommonParams(request)) {
            // Read before the "m" prefix is added below, so the no-token list is matched against
            // unprefixed names; with no "method" parameter this is null and the token branch runs.
            String strReqApi = (String) mapHeaderParams.get("method");

            // 不需要添加token的接口
            if ("ds.user.login.authcode".equals(strReqApi)
                    || "ds.maintain.mdsUser.login".equals(strReqApi)
                    || "ds.mdsUser.register.login".equals(strReqApi)
                    || "ds.maintain.mdsTeamUser.temporary.login".equals(strReqApi)
                    || "ds.maintain.new.apk.query".equals(strReqApi)
                    || "ds.maintain.mdsUser.wx.binding".equals(strReqApi)
            ) {
                // Any token the caller supplied is dropped for these calls, so they are neither
                // sent nor signed with one.
                mapHeaderParams.remove("accesstoken");
            } else {
                String accessToken = ScanPhoneSpUtils.INSTANCE.getScanPhoneToken();
                if (accessToken == null) {
                    // A missing token is sent as an empty value; appending null to the sign string
                    // would add the text "null" instead.
                    accessToken = "";
                }
                mapHeaderParams.put("accesstoken", accessToken);
            }

            if (TextUtils.equals(AppBuildConfig.flavor, "IMS_SCAN_PHONE")) {
                // Done before sorting, so the prefixed name is the one signed; e.g.
                // "ds.maintain.heartbeat" is sent and signed as "mds.maintain.heartbeat".
                mapHeaderParams.put("method", "m" + strReqApi);
            }

            // A timestamp already in the parameters is reused; otherwise the current time in
            // milliseconds is used.
            String strTimestamp = (String) mapHeaderParams.get("timestamp");
            if (strTimestamp == null) {
                strTimestamp = String.valueOf(System.currentTimeMillis());
            }

            // 随机字符串
            String strRandom = (String) mapHeaderParams.get("ranstr");
            if (strRandom == null) {
                // Six-character random string, used only when the request has no "ranstr".
                strRandom = RandomUtils.randomString(6);
            }

            //参数的key进行ASCII升序排
            TreeMap<String, String> mapSortParams = new TreeMap<>();
            // TreeMap orders keys by their natural String order, which for ASCII keys is ascending
            // ASCII; every key and value must be a String or the casts throw ClassCastException.
            for (String key : (Set<String>) mapHeaderParams.keySet()) {
                mapSortParams.put(key, (String) mapHeaderParams.get(key));
            }
            // Locally generated values must enter the signed set even though they are only added
            // to the outgoing map further down.
            mapSortParams.put("ranstr", strRandom);
            mapSortParams.put("timestamp", strTimestamp);

            // 生成签名字符串：按顺序拼接参数名和参数值
            StringBuilder sbSign = new StringBuilder();
            // Example: {accesstoken=t, method=m, ranstr=ab, timestamp=9} yields
            // "accesstokentmethodmranstrabtimestamp9"; the next step wraps it as "ab…9".
            for (String key : mapSortParams.keySet()) {
                sbSign.append(key).append(mapSortParams.get(key));
            }
            //前面加随机字符串,后面加时间戳
            sbSign.insert(0, strRandom).append(strTimestamp);

            // 通过密钥把上一步的拼接字符串进行HMAC_MD5算法加密，最后生成签名字符串。
            String str = String.format(AppConfig.extraValue3, strRandom, strTimestamp);
            // The HMAC key is formatted from AppConfig.extraValue3 with this request's random
            // string and timestamp, so it changes with every request.
            String strSign = HmacMd5.encode(str, sbSign.toString());

            // These stay equal to the signed values: when present, strRandom and strTimestamp were
            // read from these same entries.
            if (mapHeaderParams.get("ranstr") == null) {
                mapHeaderParams.put("ranstr", strRandom);
            }
            if (mapHeaderParams.get("timestamp") == null) {
                mapHeaderParams.put("timestamp", strTimestamp);
            }

            // 添加sign字段
            mapHeaderParams.put("sign", strSign);

            Request newRequest;

            // Matches the prefixed method; for example "ds.diagnoseInfo.upload" became
            // "mds.diagnoseInfo.upload" above.
            if ("IMS_SCAN_PHONE".equals(AppBuildConfig.flavor)
                    && mapHeaderParams.get("method") != null
                    && ((String) mapHeaderParams.get("method")).contains("mds.diagnoseInfo.upload")) {
                //从参数中取出info字段作为Body,用于诊断报告上传
                String strDiagnoseJson = (String) mapHeaderParams.remove("info");
                // "info" was signed as a parameter but is removed from the map and sent as the
                // UTF-8 body; without it the request is rebuilt from the parameters alone.
                if (strDiagnoseJson != null)
                    newRequest = InterceptorUtils.buildRequest(request, request.url(), request.headers(), mapHeaderParams, strDiagnoseJson.getBytes(Charset.forName("UTF-8")));
                else
                    newRequest = InterceptorUtils.buildRequest(request, request.url(), request.headers(), mapHeaderParams);
            } else {
                newRequest = InterceptorUtils.buildRequest(request, request.url(), request.headers(), mapHeaderParams);
            }
            LogUtil.dd(tag, "###CommonParamInterceptor intercept  newRequest:" + request.url());
            LogUtil.dd("yccs", "###ScanPhoneCommonParamInterceptor intercept  newRequest:" + newRequest.url());
            // The signed request replaces the original for the rest of the chain.
            return chain.proceed(newRequest);
        } else {
            return chain.proceed(request);
        }
    }


    /**
     * 决定是否需要添加公用参数，针对于某些网址（如token地址）可直接跳过公用参数的添加
     *
     * @param originalRequest 原始请求
     * @return true，添加参数；false，无需添加
     */
    private boolean shouldAddCommonParams(Request originalRequest) {
        String strUrl = originalRequest.url().url().toString();
        // Prefix match on the full URL, so any path or query under that base skips the shared
        // parameters.
        return !strUrl.startsWith(TokenInterceptor.DEBUG_APPLY_TOKEN_PARSE_URL);
    }
}
