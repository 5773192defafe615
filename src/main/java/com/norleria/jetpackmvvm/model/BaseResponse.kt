/*
 * Each subclass decides success and maps its own fields to data, code and message.
 */
package com.norleria.jetpackmvvm.model

/**
 * 服务器返回数据的基类；request() 用 isSucces() 判断是否成功
 */
abstract class BaseResponse<T> {

    abstract fun isSucces(): Boolean

    abstract val responseData: T?

    abstract val responseCode: Int

    abstract fun getResponseMsg(): String
}
