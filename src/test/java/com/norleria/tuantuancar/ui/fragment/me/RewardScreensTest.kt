/*
 * Covers the reward and balance pages against the test backend. A friend who signed up with the
 * inviter's id buys a count card, and the inviter sees the reward and its total. Withdrawing opens
 * a real-name dialog that leads to the identity check, with no withdrawal stored. The top-up goes
 * through Alipay, whose result is set by PayTask.setResultStatusForTest. With none set, the order
 * stays unpaid; with "9000" set and the order marked paid, the balance rises by the amount. A lone
 * decimal point is refused before any order is made.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appEvents
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.app.wedget.IconDialogFragment
import com.norleria.tuantuancar.ui.fragment.ScreenHost
import com.norleria.tuantuancar.viewmodel.BackendRule
import com.norleria.tuantuancar.viewmodel.BuyViewModel
import com.norleria.tuantuancar.viewmodel.await
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The money pages: rewards for invited friends' purchases (withdrawal needs a real-name check), balance top-up. */
@RunWith(RobolectricTestRunner::class)
class RewardScreensTest {

    @get:Rule
    val backend = BackendRule()

    @After
    fun closeScreens() {
        ScreenHost.closeAll()
        // The Alipay result a test set is cleared, so the next test starts with none.
        PayTask.setResultStatusForTest(null)
    }

    /**
     * Keeps only rows holding a tv_reward_count view, so other children of the list are not
     * counted as rewards.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { it.findViewById<TextView>(R.id.tv_reward_count) != null }

    /**
     * Collects text depth-first: a TextView gives its text, a ViewGroup its children's texts in
     * order, and any other view nothing. Because TextView is tested first, its subclasses such as
     * buttons count as text too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only dialogs still showing are read, so text from closed dialogs cannot match.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    @Test
    fun aFriendsPurchaseIsRewardedAndItsWithdrawalAsksForTheRealNameCheck() {
        val inviter = backend.signIn("13800000130").id
        appViewModel.userInfo.value = runBlocking { // the friend signs up through the share link and buys a count card
            apiService.sendLoginSmsCode("13800000131")
            apiService.loginBySmsCode("13800000131", backend.server.smsCode("13800000131"), inviter.toString()).data.uinfo
        }
        // With userInfo set to the friend, the order is the friend's, and marking it paid is what
        // earns the inviter the reward.
        val buy = BuyViewModel()
        buy.createPriceOrder(1, "")
        backend.server.markPaid(buy.order.await()!!.ordernumber!!)

        // Signing in again as the inviter switches the session back before the reward list opens.
        backend.signIn("13800000130")
        val screen = ScreenHost(R.id.rewardListFragment)
        appEvents().accountChanged.value = true
        val rewards = screen.top<RewardListFragment>()
        screen.until { rows(rewards.binding.recyclerView).size == 1 && rewards.binding.tvCanTake.text.toString() == "19.0" }
        // One purchase gives one row reading "+19" and a takeable total of 19.0.
        assertEquals("+19", rows(rewards.binding.recyclerView)[0].findViewById<TextView>(R.id.tv_reward_count).text.toString())

        // Withdrawing shows the real-name dialog, stays on the list, and stores no withdrawal on
        // the server.
        rewards.binding.tvSubmit.performClick()
        screen.until { "应相关金融单位要求转账需实名" in dialogTexts() }
        assertEquals(R.id.rewardListFragment, screen.nav.currentDestination!!.id)
        assertTrue(backend.server.state("withdrawals").isEmpty)

        screen.idle(600)
        // The dialog is an IconDialogFragment in the list's child fragment manager, and its
        // confirm text leads on.
        rewards.childFragmentManager.fragments.filterIsInstance<IconDialogFragment>().single().binding.confirmText.performClick()
        screen.until { screen.nav.currentDestination!!.id == R.id.authIdenStep1Fragment } // "去实名认证" goes on to the check
    }

    @Test
    fun theBalanceIsToppedUpOnlyOnceAlipayHasPaid() {
        backend.signIn("13800000132")
        val screen = ScreenHost(R.id.amountListFragment)
        appEvents().accountChanged.value = true
        val balance = screen.top<AmountListFragment>()
        // A newly signed-in user's balance shows 0.0 before any top-up.
        screen.until { balance.binding.tvLeft.text.toString() == "0.0" }
        screen.idle(600)
        balance.binding.tvSubmit.performClick()
        screen.until { screen.nav.currentDestination!!.id == R.id.rechargeFragment }
        val recharge = screen.top<RechargeFragment>()
        recharge.RechargePayActions().selectFirstPayMethod() // Alipay
        recharge.binding.withdrawalEdit.setText("50")
        // With no Alipay result set, submitting creates an order that stays at pay_status 0 and
        // shows the failure dialog.
        recharge.RechargePayActions().submitRecharge()
        screen.until { "未支付成功！" in dialogTexts() }
        val order = backend.server.state("orders").map { it.asJsonObject }.single()
        assertEquals(0, order["pay_status"].asInt)

        PayTask.setResultStatusForTest("9000") // Alipay pays, and tells the backend
        backend.server.markPaid(order["ordernumber"].asString)
        // The same submit is repeated; this time it returns to the balance list, which shows 50.0
        // from the 50 typed.
        recharge.RechargePayActions().submitRecharge()
        screen.until { screen.nav.currentDestination!!.id == R.id.amountListFragment }
        screen.until { balance.binding.tvLeft.text.toString() == "50.0" }
    }

    @Test
    fun aTopUpOfOnlyADecimalPointIsRefused() {
        backend.signIn("13800000138")
        val screen = ScreenHost(R.id.rechargeFragment)
        val recharge = screen.top<RechargeFragment>()
        recharge.RechargePayActions().selectFirstPayMethod()
        // A lone "." is not taken as an amount: the prompt asks for one, and no order is created.
        recharge.binding.withdrawalEdit.setText(".")
        recharge.RechargePayActions().submitRecharge()
        screen.until { "请输入充值金额" in dialogTexts() }
        assertTrue(backend.server.state("orders").isEmpty)
    }
}
