/*
 * Lets requests through unchanged when logging is off; otherwise it logs the request, then the
 * status, the time taken and the body.
 */
package com.norleria.jetpackmvvm.network.interceptor.logging

import app.util2.AppLog
import com.norleria.jetpackmvvm.ext.util.isLogEnabled
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 日志开关打开时打印请求与响应（响应体最多 64KB）
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!isLogEnabled()) return chain.proceed(request)
        val start = System.nanoTime()
        AppLog.logDebug(TAG, "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        // Integer division truncates, so 1,999,999 ns logs as 1ms.
        val ms = (System.nanoTime() - start) / 1_000_000
        // peekBody copies at most 64 KB without consuming the body, so the caller still reads it
        // in full.
        AppLog.logDebug(TAG, "<-- ${response.code} ${request.url} (${ms}ms) ${response.peekBody(64 * 1024L).string()}")
        return response
    }

    companion object {
        private const val TAG = "LogInterceptor"
    }
}
