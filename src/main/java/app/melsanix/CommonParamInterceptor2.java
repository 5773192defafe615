/*
 * Signs every request whose URL does not start with TokenInterceptor2.tokenUrl and leaves token
 * requests unchanged. It reads the request parameters and adds a timestamp and a six-character
 * random string when they are missing. It then concatenates the sorted key/value pairs between
 * those two values and takes an HMAC-MD5 of the text, using a key formatted from the same two
 * values. The signature and any generated values are added as parameters, and the request is
 * rebuilt before it proceeds.
 */
package app.melsanix;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.vin.HmacMd5;
import com.jallalor.mds.sdk.vin.InterceptorUtils;
import com.jallalor.mds.sdk.vin.RandomUtils;

import config.AppConfig;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonParamInterceptor2 implements Interceptor {
    protected String tag = this.getClass().getSimpleName();

    /**
     * Returns true, meaning the request is signed, for any URL that does not begin with
     * TokenInterceptor2.tokenUrl; paramMap is not consulted.
     */
    private boolean shouldSkipSign(Request request, Map<String, String> paramMap) {
        HttpUrl httpUrl = request.url();
        String url = httpUrl.url().toString();
        return !(url.startsWith(TokenInterceptor2.tokenUrl));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        Map<String, String> paramMap = InterceptorUtils.getParams(request);
        Request newRequest;
        LogUtil.dd(tag, "###CommonParamInterceptor intercept  url:" + httpUrl + " " + paramMap);

        if (shouldSkipSign(request, paramMap)) {
            String method = paramMap.get("method");
            String timestamp = paramMap.get("timestamp");
            // A timestamp or ranstr supplied by the caller is reused, so the signed values are the
            // same as the ones sent.
            if (timestamp == null) {
                timestamp = System.currentTimeMillis() + "";
            }

            String ranstr = paramMap.get("ranstr");
            if (ranstr == null) {
                ranstr = RandomUtils.randomString(6);
            }

            // TreeMap orders keys by natural String order, so the signature input does not depend
            // on paramMap's iteration order; ranstr and timestamp are included as keys too.
            TreeMap<String, String> treeMap = new TreeMap<>();
            Set<String> keys = paramMap.keySet();
            for (String key : keys) {
                treeMap.put(key, paramMap.get(key));
            }
            treeMap.put("ranstr", ranstr);
            treeMap.put("timestamp", timestamp);

            // Sign input: ranstr + sorted key/value pairs + timestamp
            StringBuilder sb = new StringBuilder();
            keys = treeMap.keySet();
            for (String key : keys) {
                sb.append(key);
                sb.append(treeMap.get(key));
            }
            // Example: ranstr "abc123", params {a=1, method=m} and timestamp "1700" give
            // "abc123a1methodmranstrabc123timestamp1700" followed by "1700".
            sb.insert(0, ranstr);
            sb.append(timestamp);

            String secretKey;
            // On the fixed v2 prefix with an empty AppConfig.extraValue10 the key comes from a
            // literal format string; otherwise it comes from the AppConfig.extraValue3 template.
            // Both use ranstr and timestamp as format arguments.
            if (AppConfig.extraValue10.equals("") && httpUrl.toString().startsWith("http://api.example/v2")) {
                secretKey = String.format("", ranstr, timestamp);
            } else {
                secretKey = String.format(AppConfig.extraValue3, ranstr, timestamp);
            }

            String sign = HmacMd5.encode(secretKey, sb.toString());

            // Only generated values need adding here, because caller-supplied ones are already in
            // paramMap.
            if (paramMap.get("ranstr") == null) {
                paramMap.put("ranstr", ranstr);
            }

            if (paramMap.get("timestamp") == null) {
                paramMap.put("timestamp", timestamp);
            }

            // sign is added after the input text is built, so it is not part of its own input.
            paramMap.put("sign", sign);
            // Keeps the original URL and headers and replaces only the parameters.
            newRequest = InterceptorUtils.buildRequest(request, request.url(), request.headers(), paramMap);
            LogUtil.dd(tag, "###CommonParamInterceptor intercept  newRequest:" + request.url());
        } else {
            newRequest = chain.request();
        }
        return chain.proceed(newRequest);
    }
}
