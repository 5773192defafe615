/*
 * Thin wrappers over android.util.Log; String.valueOf turns a null message into the text "null",
 * so each Log call always receives a non-null string.
 */
package com.jallalor.mds.sdk.dbutils.common.util;

import android.util.Log;

/**
 * The SDK's log calls: de error, di info, dd debug.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void de(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void di(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void dd(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
