/*
 * Reads each response body as text, tries to parse it as an ApiResponse, and returns the response
 * with a fresh body of the same content; responses with no body or no content type pass through
 * unchanged.
 */
package com.norleria.jetpackmvvm.network.http

import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory
import com.norleria.jetpackmvvm.model.ApiResponse
import app.util2.AppLog
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

class TokenOutInterceptor : Interceptor {

    private val gsonLazy = lazy { GsonFactory.getSingletonGson() }


    val gson: Gson get() = gsonLazy.value

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        val body = response.body
        var apiResponse: ApiResponse<*>? = null
        if (body != null && body.contentType() != null) {
            val contentType = body.contentType()
            // Buffers the whole body in memory.
            val content = body.string()
            // 响应体只能读取一次，重新包装后再返回
            val newBody: ResponseBody? = ResponseBody.create(contentType, content)
            try {
                // Malformed JSON throws here; the error is printed and logged, and apiResponse
                // stays null.
                apiResponse = gson.fromJson(content, ApiResponse::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                AppLog.instance.logDebug("zzx", e.message)
            }
            if (apiResponse != null) {
                apiResponse.error_code
            }
            // The body is swapped whether or not parsing succeeded, so the caller never gets the
            // consumed body.
            response = response.newBuilder().body(newBody).build()

        }

        return response
    }
}
