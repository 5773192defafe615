// Stand-in for the Umeng one-key login SDK (umverify), a sign-in service that can't be had here: it would get a
// login token from the mobile operator for the SIM's number. With no operator network, every token request
// fails as unavailable.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UMVerifyHelper {
    private final UMTokenResultListener listener;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    /** Asks for a login token; the answer comes to the listener on the main thread. */
    public void getLoginToken(Context context, int timeoutMillis) {
        // timeoutMillis is ignored and the failure is posted at once, unlike the Umeng SDK, which
        // asks the mobile operator for a token within that timeout.
        new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed("一键登录不可用"));
    }
}
