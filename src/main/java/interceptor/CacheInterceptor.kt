/*
 * OkHttp interceptor that, while the network state reports failure, forces requests to the cache
 * and rewrites the response headers to allow data up to day days stale. An unknown state counts as
 * online and leaves the request and response as they are.
 */
package interceptor

import com.norleria.jetpackmvvm.network.manager.NetworkStateManager
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 缓存拦截器：网络断开时只读缓存，缓存最多可用 day 天
 */
class CacheInterceptor(private val day: Int = 7) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val offline = NetworkStateManager.instance.stateLiveData.value?.isSuccess == false
        var request = chain.request()
        if (offline) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        val response = chain.proceed(request)
        if (!offline) return response
        // max-stale is in seconds, 86400 times day, so the default of 7 gives 604800.
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, only-if-cached, max-stale=${60 * 60 * 24 * day}")
            .build()
    }
}
