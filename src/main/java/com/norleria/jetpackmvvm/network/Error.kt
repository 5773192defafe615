/*
 * Lists the local failures toAppException can report, each with a fixed code and message.
 */
package com.norleria.jetpackmvvm.network

/**
 * 本地请求错误：key 为错误码，value 为提示（AppException 拼成 value + key）
 */
enum class Error(val key: Int, val value: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),
    PARSE_ERROR(1005, "解析错误，请稍后再试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试")
}
