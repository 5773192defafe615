package com.norleria.tuantuancar.ui.fragment

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.ViewModelProvider
import com.norleria.jetpackmvvm.navigation.NavHostFragmentHideShow
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appEvents
import com.norleria.tuantuancar.viewmodel.MainViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * A screen as MainActivity shows it: a NavHostFragmentHideShow on the app's main graph (started at the screen, the
 * bottom tabs' screen MainFragment included), arguments as its callers hand them on. MainActivity (which needs
 * the SDK too) reloads the device and robot lists, the account and the latest version when a screen asks; the host
 * does the same.
 */
class ScreenHost(destination: Int, args: Bundle? = null) {
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    val activity: AppCompatActivity = controller.get().also { it.setTheme(R.style.AppTheme) }
    @PublishedApi internal val host = NavHostFragmentHideShow()
    val nav: NavController

    init {
        // navigateAction and isFastClick ignore a second jump or tap within 500 ms of the last one, on a clock that
        // each test starts again
        for ((field, start) in listOf("ext.NavigationExtKt.lastNavTime" to 0L, "base.BaseAppKt.lastClickTime" to -500L)) {
            Class.forName("com.norleria.jetpackmvvm." + field.substringBeforeLast('.')).getDeclaredField(field.substringAfterLast('.')).apply {
                isAccessible = true
                setLong(null, start)
            }
        }
        controller.setup()
        opened += controller
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        appEvents().devicesChanged.observe(activity) { main.getDevices() }
        appEvents().robotsChanged.observe(activity) { main.getRobots() }
        appEvents().paymentChanged.observe(activity) { main.getPaymentAccount() }
        appEvents().accountChanged.observe(activity) { main.getPaymentAccount() }
        appEvents().meFragmentReady.observe(activity) { main.getPaymentAccount() }
        appEvents().appReady.observe(activity) { main.getApp() }
        appEvents().orderCreated.observe(activity) { main.getMemberInfo() }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        nav.setGraph(nav.navInflater.inflate(R.navigation.main_navation).apply { setStartDestination(destination) }, args)
        idle()
    }

    companion object {
        private val opened = mutableListOf<ActivityController<AppCompatActivity>>()

        /** Ends the screens a test opened, their requests with them (before the backend stops; late answers would fail). */
        fun closeAll() {
            opened.forEach { it.pause().stop().destroy() }
            opened.clear()
        }
    }

    /** The user picks a bottom tab of MainFragment: its pager shows the tab's page. */
    inline fun <reified F : Fragment> tab(menuId: Int): F {
        val main = host.childFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        main.binding.mainBottom.selectedItemId = menuId
        idle()
        return main.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** The user pulls the list down: the layout calls its refresh listener. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    /**
     * The system makes the activity again (the phone turned, or the app's process restored): the pages come back from
     * its saved state. Gives the page then on top.
     */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> recreate(): F {
        controller.recreate()
        idle()
        return controller.get().supportFragmentManager.fragments.single().childFragmentManager.fragments.last() as F
    }

    /** The page on top: the last fragment the nav host shows (a dialog destination included). */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> top(): F = host.childFragmentManager.fragments.last() as F

    /** Runs the main looper for a while (the screens load their data 300 ms after they show). */
    fun idle(millis: Long = 400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /**
     * Runs the main looper until [done] holds, while the backend answers on its own threads ([step] 10 keeps the
     * looper's clock no faster than the real one, on which a device stand-in answers).
     */
    fun until(step: Long = 20, done: () -> Boolean) {
        repeat((6000 / step).toInt()) {
            idle(step)
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("the screen did not get there")
    }
}
