/*
 * Tests the Me tab's account screens on ScreenHost against BackendRule's server: logout, the
 * sub-account list, feedback, account deletion, cache clearing and the version check. Each test
 * signs in its own number and opens the main screen on the Me tab. It then moves from page to page
 * by calling the fragments' click handlers and reads each new page with top. After each jump the
 * tests idle 600 ms, longer than the 500 ms within which a second jump is ignored. closeScreens
 * ends every host after each test.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util2.KvStorage
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.wedget.CommonDialogFragment
import com.norleria.tuantuancar.ui.activity.LoginActivity
import com.norleria.tuantuancar.ui.fragment.ScreenHost
import com.norleria.tuantuancar.viewmodel.BackendRule
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.viewmodel.orderBasicReport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    @get:Rule
    val backend = BackendRule()

    @After
    fun closeScreens() = ScreenHost.closeAll()

    /**
     * Collects the text of every TextView under the view, depth first, so assertions can look for
     * a string anywhere on a page without knowing view ids. Views that are neither text nor groups
     * add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theMeTabShowsTheAccountAndSettingsLogsOut() {
        val user = backend.signIn("13800000110")
        KvStorage.instance.saveUserInfo(user)
        val screen = ScreenHost(R.id.mainfragment)
        val me = screen.tab<MeFragment>(R.id.menu_me)
        screen.until { "13800000110" in texts(me.requireView()) }
        // The pull-down goes through the refresh listener, so the balance check below holds after
        // a reload and not only after the first load.
        screen.pullToRefresh(me.binding.meSwipe)
        screen.until { me.binding.couponCountText.text.toString() == "0.0" } // the balance, once the account loads

        me.ProxyClick().navigateSettings()
        screen.idle(600)
        val settings = screen.top<MeSettingFragment>()
        settings.ProxyClick().logout()
        screen.idle()
        // The logout confirmation is a dialog child of the settings fragment, not a nav
        // destination, so it is looked up in that fragment's child manager.
        val confirm = settings.childFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().single()
        assertTrue("退出登录将不能进行查询" in texts(confirm.requireView()))
        confirm.CommonButtonHandler().onOkClick()
        screen.idle()
        assertNull(KvStorage.instance.getUserInfo())
        assertEquals(LoginActivity::class.java.name, shadowOf(screen.activity).nextStartedActivity.component!!.className)
    }

    /** The Me tab of a signed-in user, as the main screen shows it. */
    private fun meTab(mobile: String): Pair<ScreenHost, MeFragment> {
        KvStorage.instance.saveUserInfo(backend.signIn(mobile))
        val screen = ScreenHost(R.id.mainfragment)
        return screen to screen.tab<MeFragment>(R.id.menu_me)
    }

    private fun okInDialog(host: androidx.fragment.app.Fragment) =
        host.childFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().single().CommonButtonHandler().onOkClick()

    @Test
    fun aSubAccountIsListedAndOpensItsReports() {
        val inviter = backend.signIn("13800000120").id
        // runBlocking runs the two suspend calls in order, because the login code can only be read
        // from the server after the send. The inviter's id passed at login makes the friend a
        // sub-account of the first user.
        appViewModel.userInfo.value = runBlocking { // a friend signs up through the share link and checks a car
            apiService.sendLoginSmsCode("13800000121")
            apiService.loginBySmsCode("13800000121", backend.server.smsCode("13800000121"), inviter.toString()).data.uinfo
        }
        orderBasicReport("LRW3E7EA1PC777777")
        val (screen, me) = meTab("13800000120")
        me.ProxyClick().navigateSubAccount()
        screen.idle(600)
        val list = screen.top<SubAccountFragment>().binding.rvSubaccount
        screen.until { list.childCount == 1 }
        assertEquals("13800000121/", list.getChildAt(0).findViewById<TextView>(R.id.tv_content).text.toString())

        screen.idle(600)
        list.getChildAt(0).performClick()
        // Tapping the row navigates to that sub-account's report history, which must show the VIN
        // of the report made above.
        screen.until { screen.nav.currentDestination!!.id == R.id.reportHistoryFragment }
        screen.until { "VIN：LRW3E7EA1PC777777" in texts(screen.top<androidx.fragment.app.Fragment>().requireView()) }
    }

    @Test
    fun feedbackIsSentWithItsTypeAndEndsOnTheSuccessPage() {
        val (screen, me) = meTab("13800000122")
        me.ProxyClick().navigateFeedback()
        screen.idle(600) // a jump within 500 ms of the last one is ignored
        val form = screen.top<FeedbackFragment>()
        form.ClickHandler().submitFeedback()
        // An empty feedback text is refused with a toast before any type has been chosen.
        assertEquals("✕ 请输入反馈内容", ShadowToast.getTextOfLatestToast())

        form.ClickHandler().selectMemberType()
        form.binding.feedbackEditText.setText("激活码无法使用")
        form.binding.feedbackContactEditText.setText("13800000122")
        form.ClickHandler().submitFeedback()
        screen.until { screen.nav.currentDestination!!.id == R.id.commonSuccessFragment }
        // The feedback reaches the server as a note of kind feedback, whose category is the type
        // that selectMemberType chose.
        val note = backend.server.state("notes").map { it.asJsonObject }.single { it["kind"].asString == "feedback" }
        assertEquals("会员问题", note["fields"].asJsonObject["category"].asString)
        assertEquals("激活码无法使用", note["fields"].asJsonObject["feedback"].asString)
    }

    @Test
    fun theAccountIsDeletedWithTheSmsCodeAndTheAppGoesBackToLogin() {
        val (screen, me) = meTab("13800000123")
        me.ProxyClick().navigateSettings()
        screen.idle(600)
        screen.top<MeSettingFragment>().ProxyClick().navigateToLogoff()
        screen.idle(600)
        screen.top<LogoffFragment>().ClickHandler().goToSmsVerification()
        screen.idle(600)
        val sms = screen.top<LogoffSmsFragment>()
        // The login's code is read first, so the wait below ends only once a new code has been
        // issued for the deletion.
        val loginCode = backend.server.smsCode("13800000123")
        sms.binding.phoneEditText.setText("13800000123")
        sms.ClickProxy().onSendClick()
        screen.until { backend.server.smsCode("13800000123") != loginCode }
        sms.binding.codeEditText.setText(backend.server.smsCode("13800000123"))
        sms.ClickProxy().onSubmitClick()
        screen.until { screen.nav.currentDestination!!.id == R.id.logoffSuccessFragment }
        assertTrue(backend.server.state("users").none { it.asJsonObject["mobile"].asString == "13800000123" })
        assertNull(KvStorage.instance.getUserInfo())

        screen.idle()
        screen.top<LogoffSuccessFragment>().binding.okButton.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(screen.activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theVersionPageSaysWhenTheAppIsUpToDateAndClearCacheEmptiesTheDownloads() {
        val (screen, me) = meTab("13800000124")
        // The cache size counts this download folder: a 2048-byte file shows as 2.000KB. After
        // clearing, the folder itself is gone and the size reads 0MB.
        val downloads = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "MDS/JBT_SDK/Download")
        File(downloads.apply { mkdirs() }, "vehicle.zip").writeBytes(ByteArray(2048))
        me.ProxyClick().navigateSettings()
        screen.idle(600)
        val settings = screen.top<MeSettingFragment>()
        assertEquals("2.000KB", settings.binding.tvCacheSize.text.toString())
        settings.ProxyClick().clearJBTCache()
        screen.idle()
        // clearJBTCache only asks; the deletion runs when the OK of the confirmation dialog is
        // pressed.
        okInDialog(settings)
        assertFalse(downloads.exists())
        assertEquals("0MB", settings.binding.tvCacheSize.text.toString())

        settings.ProxyClick().navigateToVersion()
        screen.idle(600)
        val version = screen.top<VersionFragment>()
        assertEquals("版本号：V1.0", version.binding.versionText.text.toString())
        version.VersionActions().confirmUpdate()
        // With no newer version on the server, the check ends in the up-to-date toast. reset
        // clears it so the count below sees only toasts from the second check.
        screen.until { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }
        ShadowToast.reset()
        // Publishing version code 2 makes the next check find a newer version. The app info held
        // by the app view model then takes the new code.
        backend.server.publishVersion(2, "1.1", "修复问题", 0)
        version.VersionActions().confirmUpdate() // a newer one is offered by the main screen, not refused here
        screen.until { appViewModel.appInfo.value?.version_code == 2 }
        screen.idle()
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
