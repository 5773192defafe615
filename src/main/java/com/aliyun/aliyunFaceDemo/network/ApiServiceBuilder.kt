/*
 * Builds the face verification API client once, on first access, under a lock.
 */
package com.aliyun.aliyunFaceDemo.network

import com.norleria.jetpackmvvm.network.http.NetworkApi

val apiAliService: FaceVerifyApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.instance.getApi(FaceVerifyApiService::class.java)
}
