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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    @get:Rule
    val backend = BackendRule()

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
        screen.pullToRefresh(me.binding.meSwipe)
        screen.until { me.binding.couponCountText.text.toString() == "0.0" } // the balance, once the account loads

        me.ProxyClick().navigateSettings()
        screen.idle()
        val settings = screen.top<MeSettingFragment>()
        settings.ProxyClick().logout()
        screen.idle()
        val confirm = settings.childFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().single()
        assertTrue("退出登录将不能进行查询" in texts(confirm.requireView()))
        confirm.CommonButtonHandler().onOkClick()
        screen.idle()
        assertNull(KvStorage.instance.getUserInfo())
        assertEquals(LoginActivity::class.java.name, shadowOf(screen.activity).nextStartedActivity.component!!.className)
    }
}
