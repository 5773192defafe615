/*
 * Makes the Application the owner of one ViewModelStore passed in at construction, so ViewModels
 * from getAppViewModelProvider() live as long as the application object and are shared by every
 * screen. onCreate stores the instance in the companion, which appContext and appViewModel read,
 * so neither may be used before onCreate has run. The top-level helpers add a per-user test-mode
 * flag and one double-tap guard shared by all callers.
 */
package com.norleria.jetpackmvvm.base

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.util2.KvStorage
import com.norleria.jetpackmvvm.base.viewmodel.AppViewModel
import com.norleria.jetpackmvvm.network.manager.NetworkStateReceive

/**
 * Application 基类：持有 App 级别的 ViewModelStore，getAppViewModelProvider() 取出的 ViewModel
 * 在整个 App 内共享；子类在 onCreate 中给 appViewModel 赋值
 */
open class BaseApp(private val appViewModelStore: ViewModelStore) : Application(), ViewModelStoreOwner {

    lateinit var appViewModel: AppViewModel

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, so code reached from here can already use appContext.
        instance = this
        // 网络变化广播只能在代码中注册（清单中的接收者收不到）
        registerReceiver(NetworkStateReceive(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    fun getAppViewModelProvider(): ViewModelProvider =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))

    internal companion object {
        lateinit var instance: BaseApp
    }
}

/** Application 上下文 */
val appContext: Application
    get() = BaseApp.instance

/** App 级别共享的 AppViewModel：当前用户、会员、账户、设备等 */
val appViewModel: AppViewModel
    get() = BaseApp.instance.appViewModel

private const val TEST_MODE_KEY = "isTestMode"

/** 测试模式（按用户保存） */
fun isTestMode(): Boolean = KvStorage.getUserBoolean(TEST_MODE_KEY)

fun setTestMode(testMode: Boolean) {
    KvStorage.putUserBoolean(TEST_MODE_KEY, testMode)
}

/** 没有昵称时不显示昵称一栏 */
fun isNicknameHidden(): Boolean = appViewModel.userInfo.value?.name.isNullOrEmpty()

/**
 * Starts 500 ms in the past so the first call always passes: now minus -500 is at least 500.
 */
private var lastClickTime = -500L

/**
 * 防止重复点击：距上一次调用不足 500ms 时返回 true
 */
fun isFastClick(): Boolean {
    val now = SystemClock.elapsedRealtime()
    val fast = now - lastClickTime < 500
    // Only an accepted click moves the mark. Taps at 1000, 1300 and 1600 ms give false, true,
    // false, because 1600 is 600 ms after the accepted 1000.
    if (!fast) lastClickTime = now
    return fast
}
