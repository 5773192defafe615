package api;

import com.jallalor.mds.sdk.okhttp.request.BaseOkHttpCallback;
import com.jallalor.mds.sdk.okhttp.request.OkHttpRequest;

import java.util.HashMap;
import java.util.Map;

import app.util.AppPrefs;
import config.AppConfig;

/**
 * Method names of the diagnostic cloud's gateway, and the key and server-function calls that the
 * flow steps make through it (form posts to AppConfig.apiBaseUrl; the reply goes to the callback).
 */
public class MethodNames {
    /** Queries whose parameters the encrypting interceptors encrypt. */
    public static String queryMethod = "ds.resource.query";
    public static String queryMethodAlt = "ds.resource.vin.query";
    /** The protocol library's secret key, for the data a VCI frame carries. */
    public static String secretKeyMethod = "ims.secret.key.get";
    public static String typedSecretKeyMethod = "ims.secret.key.type.get";

    private static MethodNames instance;

    public static synchronized MethodNames getInstance() {
        if (instance == null) {
            instance = new MethodNames();
        }
        return instance;
    }

    public void fetchSecretKey(String method, String userInfo, BaseOkHttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("method", method);
        params.put("userinfo", userInfo);
        OkHttpRequest.getInstance().post(AppConfig.apiBaseUrl, params, callback);
    }

    public static void fetchTypedSecretKey(String method, String userInfo, String order, BaseOkHttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("method", method);
        params.put("userinfo", userInfo);
        params.put("order", order);
        OkHttpRequest.getInstance().post(AppConfig.apiBaseUrl, params, callback);
    }

    /** params already carry their method. */
    public void fetchKey(Map<String, String> params, BaseOkHttpCallback callback) {
        OkHttpRequest.getInstance().post(AppConfig.apiBaseUrl, params, callback);
    }

    /** A server function of a diagnostic program: its parameters plus the device's guid. */
    public void callServer(Map<String, String> params, AppPrefs prefs, BaseOkHttpCallback callback) {
        Map<String, String> form = new HashMap<>(params);
        if (prefs != null) {
            form.put("guid", prefs.getGuid());
        }
        OkHttpRequest.getInstance().post(AppConfig.apiBaseUrl, form, callback);
    }
}
