/*
 * Wraps a server reply, exposing its code, message and payload through the BaseResponse overrides.
 */
package com.norleria.jetpackmvvm.model

/**
 * 请求返回的数据封装类
 */
data class ApiResponse<T>(val error_code: Int, val error_message: String, val data: T) :
    BaseResponse<T>() {
    override val responseCode: Int
        get() = error_code
    override val responseData: T?
        get() = data
    override fun getResponseMsg(): String {
        return error_message
    }

    /**
     * Success means error_code is exactly 0; any other code counts as failure.
     */
    override fun isSucces(): Boolean {
        return error_code == 0
    }
}
