package com.jallalor.mds.sdk.okhttp.utils;

import android.util.Log;

/**
 * okhttp 模块的日志
 */
public class JbtOkHttpLogger {

    private static final String TAG = "JbtOkHttp";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }
}
