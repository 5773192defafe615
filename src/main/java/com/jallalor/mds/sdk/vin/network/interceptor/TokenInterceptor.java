/*
 * Attaches an access token to outgoing OkHttp requests whose method parameter needs one, choosing
 * between two kinds of token. For methods that VinService's method helper marks as e-diagnosis
 * methods, it uses the token cached in RequestInfoDataManager, or fetches one through getEobdToken
 * when that token is missing or invalid. Other methods use the static MDS token held in this
 * class, which requestToken refreshes. Both refreshes run inside a lock on TokenInfoBean.class,
 * and the request is rebuilt with the token as an accesstoken parameter. Requests to the token URL
 * and to the listed public methods pass through unchanged.
 */
package com.jallalor.mds.sdk.vin.network.interceptor;

import android.text.TextUtils;

import app.util.BuildInfo;

import com.google.gson.Gson;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.token.RequestTokenParamBean;
import com.jallalor.mds.sdk.vin.InterceptorUtils;
import com.jallalor.mds.sdk.vin.RequestInfoDataManager;
import com.jallalor.mds.sdk.vin.bean.EobdTokenResponse;
import com.jallalor.mds.sdk.vin.bean.RspToken;
import com.jallalor.mds.sdk.vin.bean.TokenInfoBean;
import com.jallalor.mds.sdk.vin.network.RequestTokenFailEvent;
import com.jallalor.mds.sdk.vin.network.VinService;

import config.AppConfig;

import app.landeren.IdGenerator;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class TokenInterceptor implements Interceptor {
    /**
     * Fixed values that requestToken copies into every MDS token request; the service id is also
     * sent as a top-level serviceId parameter.
     */
    public static final String DEFAULT_PLATFORM_CODE = "6665001";
    public static final String APPLY_TOKEN_SERVICE_ID = "6665001001";
    public static final String ACCESS_NAME = "MDS_SCAN";

    /**
     * Process-wide MDS token shared by all instances. It is read and replaced under the
     * TokenInfoBean.class lock inside intercept, while the static accessors below set or clear it
     * without that lock.
     */
    private static TokenInfoBean token;

    /**
     * Public and non-final, so other code can point token requests elsewhere. isNeedToken compares
     * request URLs against it by prefix.
     */
    public static String DEBUG_APPLY_TOKEN_PARSE_URL = AppConfig.APPLY_TOKEN_URL;

    protected String TAG = "TokenInterceptor2";
    private Gson mGson = new Gson();

    public static TokenInfoBean getToken() {
        return token;
    }

    public static void setToken(TokenInfoBean token) {
        TokenInterceptor.token = token;
    }

    /**
     * After clearing, the next request that needs an MDS token fetches a new one, because a null
     * token is handled the same as an expired one.
     */
    public static void clearToken() {
        TokenInterceptor.token = null;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Parameters parsed from the request. The token and sn are added to this map and a new
        // request is built from it, so the incoming request object is left as it was.
        Map<String, String> params = InterceptorUtils.getParams(request);

        String methodName = params.get("method");
        String accessToken = null;

        if (isNeedToken(request, methodName)) {
            /**
             * 是否为e诊断Toke方法
             */
            if (VinService.getInstance().getHttpParamMethodUtils().isNeedEobdTokenMethod(methodName)) {
                // e诊断Token
                RequestInfoDataManager requestInfoDataManager = VinService.getInstance().getRequestInfoDataManager();
                EobdTokenResponse.EobdToken eodbToken = requestInfoDataManager.getEodbToken();
                // Fast path without locking when a valid cached e-diagnosis token exists.
                if (eodbToken != null &&eodbToken.isValid()) {
                    LogUtil.dd(TAG,"使用缓存e诊断token");
                    // 正常处理
                    accessToken = eodbToken.token;
                } else {
                    // 失效，重新请求。需要加锁控制下，防止出现并发情况下，多次请求Token
                    synchronized (TokenInfoBean.class) {
                        // getEobdToken stores its result in RequestInfoDataManager, so the token
                        // is read back from there rather than from the returned response. If
                        // nothing new was saved, whatever the cache holds is used, and null leaves
                        // accesstoken unset.
                        LogUtil.dd(TAG,"需要请求e诊断token");
                        // 向服务器请求Token并缓存
                        getEobdToken(chain, methodName);
                        // 使用重新缓存后的token
                        EobdTokenResponse.EobdToken newEobdToken = requestInfoDataManager.getEodbToken();
                        if (newEobdToken != null) {
                            accessToken = newEobdToken.token;
                        }
                    }
                }

                /**
                 * 对e诊断token进行处理
                 */
                // 判断当前是否需要加sn标识的方法
                boolean needAddJoinFlag = methodName.equals("e.ds.resource.vin.query") || methodName.equals("e.ds.resource.query")
                        || methodName.equals("e.ds.diagnose.upload") || methodName.equals("e.ds.diagnose.query");

                // Only these four e-diagnosis methods get the configured sn, which overwrites any
                // sn parameter the caller already supplied.
                if (needAddJoinFlag) {
                    params.put("sn", AppConfig.EOBD_SN);
                }

            } else {
                /**
                 * 获取MDS Token
                 */
                // 从当前缓存中取出
                synchronized (TokenInfoBean.class) {
                    // Reading the static token inside the lock means a thread that waited while
                    // another thread refreshed sees the new token and skips its own fetch.
                    TokenInfoBean tokenFromMemory = TokenInterceptor.getToken();
                    if (null == tokenFromMemory || !tokenFromMemory.isValid()) {
                        // isAutoReplaceToken returns true for every method here, so a null or
                        // expired token always triggers a fetch.
                        if (isAutoReplaceToken(methodName)) {
                            // 向服务器请求Token并缓存
                            RspToken rspToken = requestToken(chain);
                            // A failed, unsuccessful or empty response leaves tokenFromMemory
                            // unchanged, and whatever it holds is still attached below.
                            if (null != rspToken && rspToken.isSuccess() && rspToken.getData() != null) {
                                String tokenData = rspToken.getData();
                                // The data field carries the token object as a JSON string. It is
                                // stamped with the local receipt time and keeps the random string
                                // that was sent in the request.
                                tokenFromMemory = mGson.fromJson(tokenData, TokenInfoBean.class);
                                tokenFromMemory.setTokenOriginTime(System.currentTimeMillis());
                                tokenFromMemory.setRandStr(rspToken.getRandStr());
                                setToken(tokenFromMemory);
                                LogUtil.dd(TAG, "###TokenInterceptor accessToken() refreshed");
                            }
                        }
                    }
                    if (tokenFromMemory != null && tokenFromMemory.getToken() != null)
                        accessToken = tokenFromMemory.getToken();
                }
            }

            // When no token could be obtained, the request is still sent, only without
            // accesstoken.
            if (accessToken != null) {
                params.put("accesstoken", accessToken);
            }
            // The URL and headers are kept as they were; only the parameters change.
            Request newRequest = InterceptorUtils.buildRequest(request, request.url(), request.headers(), params);
            return chain.proceed(newRequest);
        } else {
            return chain.proceed(request);
        }
    }

    /**
     * Fetches an e-diagnosis token by posting an e.user.login form, carrying the device guid and
     * the app name as sn, through the current chain. Any parsed body is saved to
     * RequestInfoDataManager whatever its result code. A result other than "10000" posts
     * RequestTokenFailEvent on EventBus, unless the triggering method is e.function.list.auth.
     * Exceptions are printed and give null; the returned response's body has already been read,
     * and intercept ignores the return value.
     */
    private Response getEobdToken(Chain chain, String method) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("guid", VinService.getInstance().getRequestInfoDataManager().guid);
            params.put("sn", BuildInfo.getAppName());
            params.put("method", "e.user.login");
            Request newRequest = InterceptorUtils.buildRequestPost(HttpUrl.parse(AppConfig.EOBD_TOKEN_URL), null, params);
            Response response = chain.proceed(newRequest);
            if (response.isSuccessful()) {
                String res = response.body().string();
                EobdTokenResponse tokenResponse = mGson.fromJson(res, EobdTokenResponse.class);
                LogUtil.dd(TAG, "请求e诊断token：" + (tokenResponse != null ? tokenResponse.result : null));
                VinService.getInstance().getRequestInfoDataManager().saveEobdToken(tokenResponse.data);
                if ("10000".equals(tokenResponse.result)) {
                    // 返回成功
                    return response;
                } else {
                    // 不进行统一异常提醒的接口
                    if  ("e.function.list.auth".equals(method)){
                        return response;
                    }
                    // 非成功的情况下，抛出事件,供上级进行处理
                    EventBus.getDefault().post(new RequestTokenFailEvent(tokenResponse));
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a GET to the MDS token URL whose parameter is the URL-encoded JSON of a
     * RequestTokenParamBean; that bean carries a JSON metadata string with sn and a fresh random
     * id. Returns the parsed RspToken tagged with that random string and sn, or null on a non-2xx
     * response or any exception.
     */
    private RspToken requestToken(Chain chain) {
        RspToken rspToken = null;
        try {
            String randStr = IdGenerator.generateId();

            Map<String, String> params = new HashMap<>();
            RequestTokenParamBean requestTokenParamBean = new RequestTokenParamBean();
            requestTokenParamBean.setAccessName(ACCESS_NAME);
            requestTokenParamBean.setPlatformCode(DEFAULT_PLATFORM_CODE);
            requestTokenParamBean.setServiceId(APPLY_TOKEN_SERVICE_ID);
            requestTokenParamBean.setRandomStr(randStr);

            Map<String, String> metadata = new HashMap<>();
            String sn;
            String scanCode = AppConfig.SCAN_TYPE;

            // The sn identity depends on the scan type: the package name for IMS_SCAN, otherwise
            // the app name.
            if ("IMS_SCAN".equals(scanCode)) {
                sn = BuildInfo.getPackageName();
            } else {
                sn = BuildInfo.getAppName();
            }
            metadata.put("sn", sn);
            metadata.put("ranstr", randStr);
            requestTokenParamBean.setMetadata(mGson.toJson(metadata));

            String parameter = mGson.toJson(requestTokenParamBean);
            params.put("serviceId", APPLY_TOKEN_SERVICE_ID);
            // The JSON contains quotes and braces, so it is URL-encoded as UTF-8 before it goes
            // into the parameter map.
            String encode = URLEncoder.encode(parameter, "utf-8");
            params.put("parameter", encode);
            Request newRequest = InterceptorUtils.buildRequestGet(HttpUrl.parse(DEBUG_APPLY_TOKEN_PARSE_URL), null, params, true);

            Response response = chain.proceed(newRequest);
            if (response.isSuccessful()) {
                String json = response.body().string();
                rspToken = mGson.fromJson(json, RspToken.class);
                rspToken.setRandStr(randStr);
                rspToken.setSn(sn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rspToken;
    }

    /**
     * Decides whether an expired MDS token is refreshed. It is public and non-final, so a subclass
     * can override it.
     */
    public boolean isAutoReplaceToken(String methodName) {
        return true;
    }

    /**
     * 是否需要Token
     * @param request
     * @return
     */
    public boolean isNeedToken(Request request, String methodName) {
        // A prefix match on the full URL string sends requests to the MDS token endpoint without a
        // token.
        if (request.url().url().toString().startsWith(DEBUG_APPLY_TOKEN_PARSE_URL)) {
            return false;
        }

        // 走公共接口，不需要token
        if (TextUtils.equals(methodName, "ds.maintain.mdsTeamUser.temporary.login") ||
                TextUtils.equals(methodName, "ds.maintain.mdsTeamUser.vciList") ||
                TextUtils.equals(methodName, "ds.maintain.new.apk.query") ||
                TextUtils.equals(methodName, "ds.maintain.mdsTeamUser.login")) {
            return false;
        }

        // Any method not excluded above needs a token, unless VinService's method helper lists it
        // as token-free.
        return !VinService.getInstance().getHttpParamMethodUtils().isNoTokenMethod(methodName);
    }
}
