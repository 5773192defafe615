/*
 * Drives the app's activities one after another under Robolectric, with BackendRule's server
 * answering on its own threads and the main looper advanced by hand. start builds and sets up an
 * activity and records its controller, so closeScreens can destroy every screen in reverse order.
 * next checks that the previous screen asked for the expected activity and starts it with that
 * very intent. until alternates short looper runs with real sleeps so that background replies can
 * land. The long test follows one user from the privacy prompt through SMS login, the tabs and a
 * purchase to the push-token binding.
 */
package com.norleria.tuantuancar.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.sdk.SdkInitializer
import app.util2.AesCrypto
import app.util2.KvStorage
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.norleria.tuantuancar.Host
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.wedget.CommonDialogFragment
import com.norleria.tuantuancar.ui.fragment.MainFragment
import com.norleria.tuantuancar.ui.fragment.login.LoginFragment
import com.norleria.tuantuancar.ui.fragment.me.BuyFragment
import com.norleria.tuantuancar.ui.fragment.me.IncludeHarddriverFragment
import com.norleria.tuantuancar.ui.fragment.me.MeFragment
import com.norleria.tuantuancar.ui.fragment.query.PayFragment
import com.norleria.tuantuancar.ui.fragment.report.ReportFragment
import com.norleria.tuantuancar.viewmodel.BackendRule
import com.norleria.tuantuancar.viewmodel.MeViewModel
import com.norleria.tuantuancar.viewmodel.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import unnamed.WebViewFragment
import java.io.File
import java.time.Duration

/** The app as a user first meets it: launcher, privacy agreement, SMS login against the backend, the main screen's tabs. */
@RunWith(RobolectricTestRunner::class)
class AppShellTest {

    @get:Rule
    val backend = BackendRule()

    private fun idle(millis: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Each try gives the looper 20 ms of virtual time and then sleeps 10 ms of real time. With the
     * default 300 tries, a screen has about 6 s of looper time before the test fails.
     */
    private fun until(tries: Int = 300, done: () -> Boolean) {
        repeat(tries) {
            idle(20)
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("the screen did not get there")
    }

    private val started = mutableListOf<ActivityController<*>>()

    /**
     * The controller is recorded before setup, so an activity whose setup throws is still torn
     * down after the test.
     */
    private fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).also { started += it }.setup().get().also { idle() }

    /**
     * The default intent is the one the previous activity started last. Checking its class first
     * makes a wrong jump fail here, instead of starting a screen the test did not expect.
     */
    private fun <A : Activity> next(from: Activity, cls: Class<A>, intent: Intent = shadowOf(from).nextStartedActivity): A {
        assertEquals(cls.name, intent.component!!.className)
        return start(cls, intent)
    }

    /** The screens end with the test: MainActivity's start-up tasks (3 s, 5 s) stop with it. */
    @After
    fun closeScreens() = started.reversed().forEach { it.pause().stop().destroy() }

    /**
     * Tabs in a pager and dialogs shown by a fragment live in child managers, so the walk
     * recurses. In the result, each parent comes before its own children.
     */
    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return supportFragmentManager.fragments.flatMap { walk(it) }
    }

    @Test
    fun agreeThenLogInBySmsCodeAndSwitchTheMainTabs() {
        Host.serveBoundServices(RuntimeEnvironment.getApplication())
        // a fresh process: the SDKs start (SdkInitializer, once a process) when the main screen does
        SdkInitializer::class.java.getDeclaredField("initialized").run { isAccessible = true; setBoolean(null, false) }
        val inviter = backend.signIn("13800000901")
        val welcome = start(WelcomeActivity::class.java)
        assertFalse(KvStorage.isAgreed())
        val agreement = welcome.allFragments().filterIsInstance<CommonDialogFragment>().single()
        agreement.binding.confirmText.performClick()
        assertTrue(KvStorage.isAgreed())

        val loginActivity = next(welcome, LoginActivity::class.java)
        val login = loginActivity.allFragments().filterIsInstance<LoginFragment>().single()
        // the inviter's share link, as Umeng's install callback hands it on
        loginActivity.onInstall(HashMap(), Uri.parse("https://mp.example/download").buildUpon().appendQueryParameter("usrid", AesCrypto.encrypt("${inviter.id}")).build())
        login.binding.phoneEt.setText("13800000900")
        login.binding.sendsmsTv.performClick()
        // The code exists only on the server once the send request has been handled, so the test
        // waits for it there and then types it in.
        until { backend.server.smsCode("13800000900") != null }
        login.binding.verifyEditText.setText(backend.server.smsCode("13800000900"))
        login.binding.agreementCheckbox.performClick()
        login.binding.proxyClick!!.login()
        until { KvStorage.isLoggedIn() }
        // The encrypted usrid parameter handed to onInstall must end up as the new user's referrer
        // on the server.
        assertEquals(inviter.id, backend.server.state("users").map { it.asJsonObject }.single { it["mobile"].asString == "13800000900" }["referrer"].asInt)

        val main = next(loginActivity, MainActivity::class.java)
        val tabs = main.allFragments().filterIsInstance<MainFragment>().single()
        assertEquals(4, tabs.binding.mainViewpager.adapter!!.itemCount)
        // Selecting the report item moves the pager to page 1, so the pager's page order follows
        // the menu.
        tabs.binding.mainBottom.selectedItemId = R.id.menu_report
        idle()
        assertEquals(1, tabs.binding.mainViewpager.currentItem)
        assertTrue(main.allFragments().any { it is ReportFragment && it.isResumed })
        tabs.binding.mainBottom.selectedItemId = R.id.menu_me
        idle()
        val me = main.allFragments().filterIsInstance<MeFragment>().single()
        assertTrue(me.isResumed)
        until { me.binding.couponCountText.text.toString() == "0.0" } // the account's balance, loaded when the Me tab was built

        // the Me tab's card buys a membership with a box, sent to the user's address: the pay page shows the balance
        MeViewModel().run {
            receiver.value = "张三"; phone.value = "13800000900"; province.value = "北京市"; city.value = "北京市"; area.value = "东城区"; address.value = "长安街1号"
            // The address is saved through the test's own view model before the card is tapped.
            // await waits for the backend's reply, so the purchase page finds the address when it
            // loads.
            addAddress(1)
            addressResult.await()
        }
        idle(600)
        me.binding.includeCard.findViewById<View>(R.id.tv_btn1).performClick()
        idle(600)
        main.allFragments().filterIsInstance<BuyFragment>().single().BuyActions().navigateToBuy2Pay()
        idle(600)
        val buy = main.allFragments().filterIsInstance<IncludeHarddriverFragment>().single()
        // The product list and the saved address both load asynchronously, so the wait covers both
        // before the first item is picked.
        until { buy.binding.rv.childCount > 0 && buy.binding.secondTextView.text.toString() == "长安街1号" }
        buy.binding.rv.getChildAt(0).performClick()
        buy.ProxyClick().toggleAgreement()
        buy.ProxyClick().pay()
        until { main.allFragments().any { it is PayFragment && it.isResumed } }
        assertEquals("我的余额：￥0.0", main.allFragments().filterIsInstance<PayFragment>().single().binding.yueTip.text.toString())

        // 5 s after the start the account is bound to the device token that Umeng's register gave (no "参数错误")
        fun bound() = backend.server.state("notes").map { it.asJsonObject }.singleOrNull { it["kind"].asString == "device_token" }
        // 1000 tries give up to 20 s of looper time, well past the 5 s start-up task that sends
        // the token.
        until(1000) { bound() != null }
        assertEquals(KvStorage.instance.getAppString("push_token"), bound()!!["fields"].asJsonObject["device_token"].asString)
    }

    @Test
    fun theLoginScreensAgreementOpensInTheWebScreen() {
        val loginActivity = start(LoginActivity::class.java)
        loginActivity.allFragments().filterIsInstance<LoginFragment>().single().binding.proxyClick!!.openUserAgreement()
        val web = next(loginActivity, WebviewActivity::class.java)
        val page = web.allFragments().filterIsInstance<WebViewFragment>().single()
        assertEquals("https://mp.vendor.example/#/agreement/15", shadowOf(page.binding.webView).lastLoadedUrl)
        assertEquals("用户协议", page.viewModel.title.value)
    }

    /** What the process's end would be: CustomActivityOnCrash ends it with System.exit once the next screen is asked for. */
    private class ProcessEnd : SecurityException()

    @Test
    fun aCrashShowsTheErrorScreenWhoseButtonRestartsTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        /**
         * A security manager that allows everything except exit turns System.exit into a thrown
         * ProcessEnd. The library's call to end the process is then seen by the test instead of
         * stopping the JVM.
         */
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw ProcessEnd()
        })
        try {
            ShadowEnvironment.addExternalDir("sdcard") // the phone's shared storage, where the crash file goes
            CustomActivityOnCrash.install(app) // as the library's init provider does when the process starts
            val crashed = start(TestActivity::class.java)
            // Thrown on its own thread, the exception reaches the default uncaught-exception
            // handler that install set. join returns only after that handler has run on the thread
            // and asked for the error screen.
            Thread { throw IllegalStateException("boom") }.apply { start(); join() }

            // The error screen is started from the application, so its intent is read from the
            // application's shadow, not the crashed activity's.
            val error = next(crashed, ErrorActivity::class.java, shadowOf(app).nextStartedActivity)
            assertTrue(File(error.externalMediaDirs[0], "crash.txt").readText().contains("boom"))
            // The restart button starts the welcome screen before it ends the process, so the
            // intent is recorded even though the click ends in ProcessEnd.
            assertThrows(ProcessEnd::class.java) { error.binding.errorRestart.performClick() }
            val restart = shadowOf(error).nextStartedActivity
            assertEquals(WelcomeActivity::class.java.name, restart.component!!.className)
            assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
            assertTrue(error.isFinishing)
        } finally {
            // Removing the manager and restoring the handler keep later tests from inheriting the
            // exit block and the crash handling.
            @Suppress("DEPRECATION")
            System.setSecurityManager(null)
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
