/*
 * Creates the TrackReportService from NetworkApi on first call, under a lock, then returns that
 * instance.
 */
package com.norleria.jetpackmvvm.network.apiservice

import com.norleria.jetpackmvvm.network.http.NetworkApi

private val apiBaseServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.instance.getApi(TrackReportService::class.java)
}

// 懒加载的公共 ApiService
fun getApiBaseService(): TrackReportService {
    return apiBaseServiceLazy.value
}
