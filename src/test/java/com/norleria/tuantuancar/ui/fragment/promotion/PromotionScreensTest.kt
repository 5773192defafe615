/*
 * Checks the promotion tab after two friends sign up with the inviter's id: it shows the invited
 * count and the rules heading, lists both friends, and its detail action opens the reward list.
 * friendSignsUp asks for a login code and signs in with it inside runBlocking, passing the
 * inviter's id as text, so both friends are stored before the main screen opens.
 */
package com.norleria.tuantuancar.ui.fragment.promotion

import android.view.View
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.ui.fragment.ScreenHost
import com.norleria.tuantuancar.viewmodel.BackendRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromotionScreensTest {

    @get:Rule
    val backend = BackendRule()

    @After
    fun closeScreens() = ScreenHost.closeAll()

    /** A friend who signs up through the share link, which carries the inviter's user id. */
    private fun friendSignsUp(mobile: String, inviter: Int) = runBlocking {
        apiService.sendLoginSmsCode(mobile)
        apiService.loginBySmsCode(mobile, backend.server.smsCode(mobile), inviter.toString())
    }

    @Test
    fun thePromotionTabShowsWhoWasInvitedAndTheRulesAndOpensTheRewards() {
        val inviter = backend.signIn("13800000103").id
        friendSignsUp("13800000104", inviter)
        friendSignsUp("13800000105", inviter)

        val screen = ScreenHost(R.id.mainfragment)
        // The tab is reached through its bottom menu id within the main screen.
        val tab = screen.tab<PromotionFragment>(R.id.menu_promotion)
        screen.until { tab.binding.textView1.text.toString() == "已邀请2人" }
        screen.until { tab.binding.textView5.text.toString() == "推广规则" }
        assertEquals(View.VISIBLE, tab.binding.linearLayout1.visibility)
        // The adapter's item count is checked, not laid-out children, so every invited friend
        // counts whether drawn or not.
        assertEquals(2, tab.binding.recyclerView.adapter!!.itemCount)

        tab.ClickProxy().onDetailClick()
        screen.idle()
        assertEquals(R.id.rewardListFragment, screen.nav.currentDestination!!.id)
    }
}
