/*
 * Holds one process-wide OkHttpClient, the application Context and a main-thread Handler, all
 * created by init. getInstance lazily creates the singleton. init must run before getOkHttpClient
 * or getContext, whose null checks fail otherwise. The client's timeouts are copied from the
 * static fields at init time, and its TLS setup comes from VinHttpsUtils using the stored Context.
 * init also prepares the download database.
 */
package com.jallalor.mds.sdk.okhttp;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.utils.HttpUtils;
import com.jallalor.mds.sdk.vin.http.utils.VinHttpsUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class JbtOkHttp {
    /**
     * Timeouts are in seconds and are read only inside init, so changing them after init leaves
     * the built client unchanged. The other three copied 15 when the class loaded, so changing
     * DEFAULT_TIMEOUT_SECONDS later does not update them.
     */
    public static long DEFAULT_TIMEOUT_SECONDS = 15;
    public static long WRITE_TIMEOUT_SECONDS = DEFAULT_TIMEOUT_SECONDS;
    public static long READ_TIMEOUT_SECONDS = DEFAULT_TIMEOUT_SECONDS;
    public static long CONNECT_TIMEOUT_SECONDS = DEFAULT_TIMEOUT_SECONDS;
    public static long REFRESH_TIME = 300;
    private Application context;

    private static JbtOkHttp mJbtOkHttp;
    private OkHttpClient mOkHttpClient;
    private Handler mMainLooperHandler;

    private JbtOkHttp() {
    }

    /**
     * Double-checked creation: the lock is taken only while the instance is still null, so later
     * calls return the existing object without synchronizing.
     */
    public static JbtOkHttp getInstance() {
        if (mJbtOkHttp == null) {
            synchronized (JbtOkHttp.class) {
                if (mJbtOkHttp == null) {
                    mJbtOkHttp = new JbtOkHttp();
                }
            }
        }
        return mJbtOkHttp;
    }

    public OkHttpClient getOkHttpClient() {
        HttpUtils.checkNotNull(mOkHttpClient, "please call JbtOkHttp.getInstance().startTransferData() first in application!");
        return mOkHttpClient;
    }

    public Context getContext() {
        HttpUtils.checkNotNull(context, "please call JbtOkHttp.getInstance().startTransferData() first in application!");
        return context;
    }

    /**
     * Unlike the getters above, this does no null check and returns null until init has run.
     */
    public Handler getMainLooperHandler() {
        return mMainLooperHandler;
    }

    public JbtOkHttp init(Application application){
        return init(application,false);
    }

    /**
     * 初始化
     */
    public JbtOkHttp init(Application application, boolean huabao) {
        // The Context is stored first because buildSSLParams below reads it.
        this.context = application;
        //mMainLooperHandler,调用0kHttp请求后，回调到主线程
        mMainLooperHandler = new Handler(Looper.getMainLooper());
        //设置请求超时时间
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS);

        VinHttpsUtils.SSLParams sslParams1 = VinHttpsUtils.buildSSLParams(context);
        builder.sslSocketFactory(sslParams1.sSLSocketFactory, sslParams1.trustManager);
        builder.retryOnConnectionFailure(true);

        mOkHttpClient = builder.build();

        //初始化下载器数据库
        OkHttpDownloadDB.getInstance().init();
        // Returning this lets callers chain getInstance().init(app).
        return this;
    }

}
