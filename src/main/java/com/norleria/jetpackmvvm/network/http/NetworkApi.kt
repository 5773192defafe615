/*
 * Supplies BaseNetworkApi's client and Retrofit hooks: a disk cache, persistent cookies, four
 * interceptors, 60-second timeouts and a GsonFactory converter, with one shared instance in the
 * companion object.
 */
package com.norleria.jetpackmvvm.network.http

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.hjq.gson.factory.GsonFactory
import com.norleria.jetpackmvvm.base.appContext
import com.norleria.jetpackmvvm.network.interceptor.logging.LogInterceptor
import interceptor.CacheInterceptor
import network.BaseNetworkApi
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 描述　:懒加载创建RetrofitClient，什么时候用到什么时候创建
 * 可以添加拦截器，公共参数等请写在这
 */
class NetworkApi : BaseNetworkApi() {


    /**
     * Built on the first getCookieJar call; cookies persist across restarts through
     * SharedPreferences.
     */
    private val cookieJarLazy = lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }


    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.run {
            // 1024 * 1024 * 10 = 10,485,760 bytes, stored in cxk_cache under the app cache
            // directory.
            cache(
                cache = Cache(File(appContext.cacheDir, "cxk_cache"), 1024 * 1024 * 10L)
            )
            cookieJar(getCookieJar())
            // Application interceptors run in the order added: headers first, then cache, token
            // check, and logging last.
            addInterceptor(HeaderInterceptor())
            addInterceptor(CacheInterceptor())
            addInterceptor(TokenOutInterceptor())
            addInterceptor(LogInterceptor())
            //添加超时时间设置
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
        }
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // The converter shares GsonFactory's singleton Gson with TokenOutInterceptor.
        builder.addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
        return builder
    }

    /**
     * Returns the one lazily built jar, so the client and callers share cookies.
     */
    fun getCookieJar() = cookieJarLazy.value

    companion object {

        /**
         * SYNCHRONIZED, so threads racing on instance all get the same NetworkApi.
         */
        val instance: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }


}
