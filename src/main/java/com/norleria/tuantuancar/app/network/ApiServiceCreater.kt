/*
 * Exposes one ApiService, created lazily under a lock on first access; the property and all three
 * functions return that same instance.
 */
package com.norleria.tuantuancar.app.network

import com.norleria.jetpackmvvm.network.http.NetworkApi

val apiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.instance.getApi(ApiService::class.java)
}

// 调用处的几种写法都取同一个 apiService
fun apiService(): ApiService = apiService

fun createApiService(): ApiService = apiService

@JvmName("apiServiceOf")
fun getApiService(): ApiService = apiService
