package com.norleria.jetpackmvvm.network.http

import com.blankj.utilcode.util.AppUtils
import com.norleria.jetpackmvvm.base.appViewModel
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // appViewModel is read on every request, so a changed user or token applies from the next
        // call.
        val newBuilder = request.newBuilder()
            .addHeader("user_id", appViewModel.userId)
            .addHeader("access_token", appViewModel.accessToken)
            .addHeader("app-version", AppUtils.getAppVersionCode().toString())
            .addHeader("app-type", "1")
        val build = newBuilder.build()
        return chain.proceed(build)
    }
}
