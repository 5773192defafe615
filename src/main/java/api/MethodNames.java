/*
 * Builds form maps of a method name and its arguments, and sends each map through one private post
 * to AppConfig.apiBaseUrl with HttpRequester. Instance and static helpers share that path.
 * callServer copies the caller's map before adding guid, so the caller's map is left unchanged.
 */
package api;

import com.jallalor.mds.sdk.okhttp.request.BaseOkHttpCallback;

import config.AppConfig;
import app.util.AppPrefs;
import http.HttpRequester;

import java.util.HashMap;
import java.util.Map;

/**
 * The cloud methods that special functions call for their keys, sent as forms to the ims gateway
 * (AppConfig.apiBaseUrl) through HttpRequester, whose EncryptInterceptor encrypts the key queries.
 */
public class MethodNames {

    public static String secretKeyMethod = "ims.function.secret.key";
    public static String typedSecretKeyMethod = "ims.function.secret.key.type";
    /** The key queries whose parameters the interceptors encrypt. */
    public static String queryMethod = secretKeyMethod;
    /**
     * An alias of typedSecretKeyMethod, in the same way that queryMethod aliases secretKeyMethod.
     */
    public static String queryMethodAlt = typedSecretKeyMethod;

    private static final MethodNames INSTANCE = new MethodNames();

    public static MethodNames getInstance() {
        return INSTANCE;
    }

    public void fetchSecretKey(String method, String info, BaseOkHttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("method", method);
        params.put("info", info);
        post(params, callback);
    }

    /**
     * Static, unlike fetchSecretKey; it sends the same two keys plus order.
     */
    public static void fetchTypedSecretKey(String method, String info, String order, BaseOkHttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("method", method);
        params.put("info", info);
        params.put("order", order);
        post(params, callback);
    }

    /**
     * The map is posted exactly as given, with no method key added.
     */
    public void fetchKey(Map<String, String> params, BaseOkHttpCallback callback) {
        post(params, callback);
    }

    /**
     * Sends a function's parameters with the device's guid.
     */
    public void callServer(Map<String, String> params, AppPrefs prefs, BaseOkHttpCallback callback) {
        Map<String, String> all = new HashMap<>(params);
        // put replaces any guid the caller supplied with the one stored in the preferences.
        all.put("guid", prefs.getGuid());
        post(all, callback);
    }

    private static void post(Map<String, String> params, BaseOkHttpCallback callback) {
        HttpRequester.getInstance().post(AppConfig.apiBaseUrl, params, callback);
    }
}
