/*
 * Carries a failed request's numeric code, display message, optional cause and log text; each
 * constructor fills these from different inputs.
 */
package com.norleria.jetpackmvvm.network

/**
 * 描述　: 异常信息统一处理类
 */
class AppException : Exception {

    var errCode: Int = 0
    var errorMsg: String
    var throwable: Throwable? = null
    var errorLog: String? = null


    constructor(errCode: Int, error: String?, throwable: Throwable? = null) : super(error) {
        // A null error falls back to a generic text holding the code and the cause's message.
        errorMsg = error
            ?: "请求失败，请稍后再试${errCode}throwable： ${throwable?.message}"
        this.errCode = errCode
        this.throwable = throwable
        errorLog =
            "errCode：$errCode  errorMsg:$errorMsg throwable:$throwable "
    }

    constructor(error: Error, e: Throwable?) {
        errCode = error.key
        errorMsg = error.value + errCode
        errorLog = e?.message
        throwable = e
    }

    constructor(errCode: Int) {
        this.errCode = errCode
        // For code 404, the message and the log are both "404".
        this.errorMsg = errCode.toString()
        this.errorLog = errCode.toString()
        this.throwable = Throwable(errorMsg)
    }
}
