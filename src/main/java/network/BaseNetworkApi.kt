/*
 * Builds Retrofit services on one shared OkHttpClient whose interceptor sends every request to the
 * backend selected at that moment. Subclasses customize both builders. The client is created
 * lazily on the first getApi, so the subclass is fully constructed, and the interceptor field is
 * set, by the time the hook runs.
 */
package network

import app.util2.KvStorage
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 网络请求基类：子类配置 OkHttpClient 与 Retrofit，getApi 按当前后端地址创建接口
 */
abstract class BaseNetworkApi {

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    private val okHttpClient: OkHttpClient by lazy {
        setHttpClientBuilder(OkHttpClient.Builder().addInterceptor(baseUrlInterceptor)).build()
    }

    /** 每个请求发往当前的后端地址，已创建的接口也跟随设置 */
    private val baseUrlInterceptor = Interceptor { chain ->
        val base = baseUrl().toHttpUrl()
        // Only scheme, host and port are replaced. The path still comes from the base URL the
        // service was created with, so a service made against one backend keeps that path when the
        // host switches.
        val url = chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    }

    fun <T> getApi(serviceClass: Class<T>): T {
        val builder = Retrofit.Builder().baseUrl(baseUrl()).client(okHttpClient)
        return setRetrofitBuilder(builder).build().create(serviceClass)
    }

    companion object {
        const val PROD_URL = "http://api.autocheck.example/"
        const val DEV_URL = "http://apidev.autocheck.example/"

        /** 设置项：指定后端地址（如本机的后端替身），优先于正式/开发环境切换 */
        const val BACKEND_URL_PROPERTY = "backend.url"

        /**
         * 后端地址：系统属性 backend.url，否则按测试页的开关 isBaseUrlDev 取开发或正式环境；每个请求都重新读取
         */
        fun baseUrl(): String = System.getProperty(BACKEND_URL_PROPERTY)
            ?: if (KvStorage.getUserBoolean("isBaseUrlDev")) DEV_URL else PROD_URL
    }
}
