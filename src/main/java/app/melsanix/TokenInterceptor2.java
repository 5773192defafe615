/*
 * Adds an access token as the accesstoken parameter to every request whose URL does not start with
 * tokenUrl. It first fetches a token when none is cached or the cached one is not valid. The fetch
 * is a GET to tokenUrl through the same chain. The response data is parsed into a TokenInfoBean,
 * stamped with the fetch time and random string, and stored in a static field that
 * EncryptQueryInterceptor also reads. A lock on TokenInfoBean.class serialises the check and
 * fetch, so concurrent requests share one fetch.
 */
package app.melsanix;

import app.landeren.IdGenerator;
import app.util.BuildInfo;

import com.google.gson.Gson;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.token.RequestTokenParamBean;
import com.jallalor.mds.sdk.vin.InterceptorUtils;
import com.jallalor.mds.sdk.vin.bean.RspToken;
import com.jallalor.mds.sdk.vin.bean.TokenInfoBean;

import config.AppConfig;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor2 implements Interceptor {
    /**
     * Shared across all instances and read by other interceptors through getCachedToken; it is
     * replaced only through setCachedToken.
     */
    private static TokenInfoBean cachedToken;
    /**
     * Requests to this prefix skip token handling here and signing in CommonParamInterceptor2, so
     * the token request itself is sent unchanged.
     */
    public static String tokenUrl = AppConfig.extraValue8;

    protected String tag = "TokenInterceptor1";
    private Gson gson = new Gson();

    /**
     * Returns null on a non-2xx response or on any exception, which is printed and swallowed; the
     * caller then continues without a new token.
     */
    private RspToken requestToken(Chain chain) {
        RspToken token = null;
        try {
            // randStr is sent in the metadata as ranstr and copied onto the returned RspToken, so
            // the cached token keeps it.
            String randStr = IdGenerator.generateId();
            HashMap<String, String> paras = new HashMap<>();
            RequestTokenParamBean paramBean = new RequestTokenParamBean();
            String accessName = "";

            paramBean.setAccessName(accessName);
            paramBean.setPlatformCode("");//平台ID
            paramBean.setServiceId("");
            paramBean.setRandomStr(randStr);
            Map<String, String> param = new HashMap<>();

            if ("".equals(AppConfig.extraValue10)) {
                param.put("", BuildInfo.getPackageName());
            } else {
                param.put("", BuildInfo.getAppName());
            }
            param.put("ranstr", randStr);
            paramBean.setMetadata(gson.toJson(param));
            String strParam = gson.toJson(paramBean);
            paras.put("serviceId", "");
            // The whole JSON bean is URL-encoded as UTF-8 into the single parameter value.
            paras.put("parameter", URLEncoder.encode(strParam, "utf-8"));

            // Proceeding with a new request sends it through the interceptors after this one, not
            // back through this one; string() reads the whole body.
            Response response = chain.proceed(InterceptorUtils.buildRequestGet(HttpUrl.parse(tokenUrl), null, paras, true));
            if (response.isSuccessful()) {
                String json = response.body().string();
                token = gson.fromJson(json, RspToken.class);
                token.setRandStr(randStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    public static TokenInfoBean getCachedToken() {
        return cachedToken;
    }

    public static void setCachedToken(TokenInfoBean token) {
        cachedToken = token;
    }

    /**
     * Always returns true, so a missing or invalid cached token is the only trigger for a fetch.
     */
    public boolean shouldRequestToken(String method) {
        return true;
    }

    /**
     * Decided by URL alone, and true means a token is added; params and method do not affect the
     * result.
     */
    public boolean isTokenExempt(Request request, Map<String, String> params) {
        String url = request.url().url().toString();
        String method = params.get("method");
        return !url.startsWith(tokenUrl);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = null;
        Map<String, String> paraMap = InterceptorUtils.getParams(request);
        if (isTokenExempt(request, paraMap)) {
            String method = paraMap.get("method");
            TokenInfoBean currentToken;
            // Fetch a fresh token only once when the cached one is missing or expired.
            synchronized (TokenInfoBean.class) {
                currentToken = getCachedToken();
                if ((currentToken == null || !currentToken.isValid()) && shouldRequestToken(method)) {
                    RspToken token = requestToken(chain);
                    // After a failed or unsuccessful fetch, currentToken keeps the old cached
                    // value, which may be null or expired, and the cache is left unchanged.
                    if (token != null && token.isSuccess() && token.getData() != null) {
                        currentToken = gson.fromJson(token.getData(), TokenInfoBean.class);
                        currentToken.setTokenOriginTime(System.currentTimeMillis());
                        currentToken.setRandStr(token.getRandStr());
                        setCachedToken(currentToken);
                    }
                }
            }
            String accessToken = null;

            // With no token the request still proceeds, just without the accesstoken parameter.
            if (currentToken != null && currentToken.getToken() != null) {
                accessToken = currentToken.getToken();
            }

            LogUtil.dd(tag, "###TokenInterceptor 添加token:" + (accessToken != null));
            if (accessToken != null) {
                paraMap.put("accesstoken", accessToken);
            }
            Request newRequest = InterceptorUtils.buildRequest(request, request.url(), request.headers(), paraMap);
            response = chain.proceed(newRequest);
        } else {
            response = chain.proceed(request);
        }
        return response;
    }
}
