// Stand-in for the Aliyun face-verification SDK (com.alipay.face), which no registry serves:
// face verification can't be done here: verify always answers code 1001 (not available), never success (1000).
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {
    public static final int CODE_NOT_AVAILABLE = 1001;

    ZIMFacade() {
    }

    /**
     * Does nothing here, while the SDK's install sets the SDK up before verify is used.
     */
    public static void install(Context context) {
    }

    /** The device description sent with a verification request. */
    public static String getMetaInfos(Context context) {
        try {
            return new JSONObject().put("deviceType", "android").put("deviceModel", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE).put("appName", context.getPackageName()).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = CODE_NOT_AVAILABLE;
        response.reason = "face verification is not available";
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
