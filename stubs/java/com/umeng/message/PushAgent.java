// Stand-in for the Umeng SDK (com.umeng), which no registry serves:
// push; no push service is reached here, so no message ever arrives. register answers with a device token of its
// own making (44 characters, one per process).
package com.umeng.message;

import android.content.Context;
import android.util.Base64;

import com.umeng.message.api.UPushRegisterCallback;

import java.security.SecureRandom;

public final class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    private String deviceToken;

    private PushAgent() {
    }

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }

    public void register(UPushRegisterCallback callback) {
        // Registration always succeeds here, and the callback runs at once on the caller's thread;
        // the Umeng SDK answers later and can call onFailure.
        callback.onSuccess(deviceToken());
    }

    private synchronized String deviceToken() {
        if (deviceToken == null) {
            byte[] bytes = new byte[33];
            new SecureRandom().nextBytes(bytes);
            deviceToken = Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
        }
        return deviceToken;
    }
}
