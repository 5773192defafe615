/*
 * Application entry point. attachBaseContext installs multidex and registers three notification
 * channels. onCreate then sets up key-value storage, fetches the app-wide ViewModels into the
 * companion, and registers page-state callbacks, crash reporting and a crash screen that restarts
 * on WelcomeActivity. It also pre-initialises analytics. Further SDKs start only once consent is
 * stored. The companion fields are lateinit and are filled only in onCreate, so anything reading
 * them earlier throws. The Room database is opened lazily on the first getDatabase call.
 */
package com.norleria.tuantuancar.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModelStore
import androidx.multidex.MultiDex
import cat.ereza.customactivityoncrash.config.CaocConfig
import channel.ChannelUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.norleria.jetpackmvvm.base.BaseApp
import com.norleria.jetpackmvvm.base.viewmodel.AppViewModel
import com.norleria.jetpackmvvm.ext.util.DebugConfig
import com.norleria.tuantuancar.app.event.DetectViewModel
import com.norleria.tuantuancar.app.event.EventViewModel
import com.norleria.tuantuancar.app.event.RobotGlobalViewModel
import com.norleria.tuantuancar.app.ext.readProcessName
import com.norleria.tuantuancar.app.wedget.loadCallBack.EmptyCallback
import com.norleria.tuantuancar.app.wedget.loadCallBack.ErrorCallback
import com.norleria.tuantuancar.app.wedget.loadCallBack.LoadingCallback
import com.norleria.tuantuancar.data.db.NorleriaRoomDatabase
import com.norleria.tuantuancar.ui.activity.ErrorActivity
import com.norleria.tuantuancar.ui.activity.WelcomeActivity
import toast.ToastHelper
import app.sdk.SdkInitializer
import app.util2.KvStorage
import app.util2.RemoteLogger

class App : BaseApp(ViewModelStore()) {
    /**
     * 订阅报告回调
     */
    private val reportChannelId = "10001"
    private val reportChannelName = "报告通知"
    private val reportChannelDesc = "汽车报告生成相关的通知"

    /**
     * 订阅账户回调
     */
    private val accountChannelId = "10002"
    private val accountChannelName = "账户通知"
    private val accountChannelDesc = "账户、会员相关通知"

    /**
     * 订阅订单回调
     */
    private val orderChannelId = "10003"
    private val orderChannelName = "订单通知"
    private val orderChannelDesc = "订单、物流相关通知"

    /**
     * 创建系统通知分级分类
     */
    private fun createNotificationChannels2() {
        // NotificationChannel exists only from API 26. On older versions nothing is registered,
        // and notifications need no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 订阅报告回调
            val reportChannel = NotificationChannel(
                reportChannelId,
                reportChannelName,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = reportChannelDesc
            }
            // 订阅账户回调
            val accountChannel = NotificationChannel(
                accountChannelId,
                accountChannelName,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = accountChannelDesc
            }
            // 订阅订单回调
            val orderChannel = NotificationChannel(
                orderChannelId,
                orderChannelName,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = orderChannelDesc
            }
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Existing ids are not duplicated, so running this on every process start is allowed.
            notificationManager.createNotificationChannels(listOf(
                reportChannel,accountChannel,orderChannel,
            ))
        }
    }

    companion object {
        /**
         * Assigned in onCreate, and reading any of these before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
        lateinit var eventViewModelInstance: EventViewModel
        lateinit var detectViewModelInstance: DetectViewModel
        internal lateinit var robotModelInstance: RobotGlobalViewModel
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        // Runs before onCreate, so channels exist before any component posts. getSystemService
        // works here because the base context is attached just above.
        createNotificationChannels2()
    }

    @get:JvmName("databaseLazy")
    private val database: NorleriaRoomDatabase by lazy { NorleriaRoomDatabase.getDatabase(this) }
    /**
     * The first call opens the database through NorleriaRoomDatabase.getDatabase, and later calls
     * return the same object.
     */
    fun getDatabase():NorleriaRoomDatabase{
        return database
    }

    override fun onCreate() {
        super.onCreate()
        // Logging is switched on regardless of build type.
        LogUtils.getConfig().setLogSwitch(true)
        // Storage files go under the app's private files directory, in an mmkv subfolder.
        MMKV.initialize(filesDir.absolutePath + "/mmkv")
        // Set before the ViewModels are fetched, so code reached from the steps below can use
        // App.instance.
        instance = this
        eventViewModelInstance = getAppViewModelProvider().get(EventViewModel::class.java)
        appViewModel = getAppViewModelProvider().get(AppViewModel::class.java)
        detectViewModelInstance = getAppViewModelProvider().get(DetectViewModel::class.java)
        robotModelInstance = getAppViewModelProvider().get(RobotGlobalViewModel::class.java)
        // Registers loading, error and empty page states, with success as the default state for
        // wrapped pages.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        val context = applicationContext
        val packageName = context.packageName
        val processName = readProcessName(android.os.Process.myPid())
        // The crash reporter's debug flag follows whether the app is a debug build.
        CrashReport.initCrashReport(
            this,
            "YOUR_BUGLY_APP_ID",
            AppUtils.isAppDebug()
        )
        DebugConfig.setDebug(AppUtils.isAppDebug())
        ToastHelper.init(this)
        RemoteLogger.disableLogging()
        // 全局崩溃捕获
        CaocConfig.Builder.create()
            .backgroundMode(0)
            .enabled(true)
            .showErrorDetails(false)
            .showRestartButton(false)
            .logErrorOnRestart(false)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .restartActivity(WelcomeActivity::class.java)
            .errorActivity(ErrorActivity::class.java)
            .apply();
        UMConfigure.setLogEnabled(false)
        // Analytics is only pre-initialised here, tagged with the build channel read from the
        // context.
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", ChannelUtil.getChannel(context))
        // Full SDK setup runs only after the agreement flag is set. Otherwise it waits for a later
        // call elsewhere.
        if (KvStorage.isAgreed()) {
            SdkInitializer.init(this)
        }
    }
}
