/*
 * Checks how a bought count card reaches activation. The home screen lists the checks and opens
 * the activation dialog for a paid card, but only once. The dialog activates a paid order and
 * refuses an unpaid one. memberOrder creates the order through BuyViewModel, marks it paid when
 * asked, and packs its number, type and title into the Bundle the dialog reads, so the dialog can
 * open directly as a ScreenHost's start destination. After activation, the user's remaining checks
 * are compared on the server and on the Me tab's card.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import android.widget.TextView
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.ui.fragment.query.QueryFragment
import org.junit.Assert.assertTrue
import com.norleria.tuantuancar.ui.fragment.ScreenHost
import com.norleria.tuantuancar.viewmodel.BackendRule
import com.norleria.tuantuancar.viewmodel.BuyViewModel
import com.norleria.tuantuancar.viewmodel.await
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MembershipScreensTest {

    @get:Rule
    val backend = BackendRule()

    @After
    fun closeScreens() = ScreenHost.closeAll()

    /** A count card bought (BuyFragment's order) and, when [paid], paid; the home list hands it on by number. */
    private fun memberOrder(paid: Boolean): Bundle {
        val buy = BuyViewModel()
        buy.createPriceOrder(1, "")
        val number = buy.order.await()!!.ordernumber!!
        if (paid) backend.server.markPaid(number)
        // The keys are the dialog's own constants; type 1 and the title "次卡" describe the count
        // card ordered above.
        return Bundle().apply {
            putString(ActiveDialogFragment.orderNumberKey, number)
            putInt(ActiveDialogFragment.orderTypeKey, 1)
            putString(ActiveDialogFragment.orderTitleKey, "次卡")
        }
    }

    @Test
    fun theHomeListsTheChecksAndOffersToActivateABoughtCardOnce() {
        backend.signIn("13800000111")
        // Only the order number is kept, to compare with the arguments of the dialog the home
        // screen opens.
        val bought = memberOrder(paid = true).getString(ActiveDialogFragment.orderNumberKey)
        val screen = ScreenHost(R.id.mainfragment)
        val home = screen.tab<QueryFragment>(R.id.menu_main)
        val list = home.binding.includeRecyclerview.recyclerView
        // Waits until some row has an item_home_author view, then expects at least two titles
        // among the drawn rows.
        screen.until { (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.item_home_author) != null } }
        val titles = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.item_home_author)?.text?.toString() }
        // The titles form the assertion message, so a failure shows what was listed.
        assertTrue(titles.toString(), titles.size >= 2)

        // With no action from the test, the home screen moves on to the activation dialog, whose
        // back stack entry carries the paid order's number.
        screen.until { screen.nav.currentDestination!!.id == R.id.activeDialogFragment }
        assertEquals(bought, screen.nav.currentBackStackEntry!!.arguments!!.getString(ActiveDialogFragment.orderNumberKey))
        // After the dialog is closed and the list refreshed, the screen must stay on the home
        // page.
        screen.nav.popBackStack()
        screen.pullToRefresh(home.binding.includeRecyclerview.swipeRefresh) // asked once only
        assertEquals(R.id.mainfragment, screen.nav.currentDestination!!.id)
    }

    @Test
    fun aPaidCardIsActivatedFromTheDialogAndAnUnpaidOneIsNot() {
        backend.signIn("13800000101")

        // The unpaid order's Bundle opens the dialog as start destination, and its subtitle names
        // the card title passed in.
        val unpaid = ScreenHost(R.id.activeDialogFragment, memberOrder(paid = false))
        val dialog = unpaid.top<ActiveDialogFragment>()
        assertEquals("是否激活使用已购的次卡套餐", dialog.binding.tvSubtitle.text.toString())
        dialog.ActiveDialogActions().onActivate()
        unpaid.until { ShadowToast.getTextOfLatestToast() == "✕ 订单未支付" } // a late toast of the last test's screens may come first
        // The refused activation leaves the dialog open.
        assertEquals(R.id.activeDialogFragment, unpaid.nav.currentDestination!!.id)

        val paid = ScreenHost(R.id.activeDialogFragment, memberOrder(paid = true))
        paid.top<ActiveDialogFragment>().ActiveDialogActions().onActivate()
        // A paid order leads on to buySuccessFragment, and idle lets it bind before its text is
        // read.
        paid.until { paid.nav.currentDestination!!.id == R.id.buySuccessFragment }
        paid.idle()
        assertEquals("会员激活成功", paid.top<BuySuccessFragment>().binding.textView2.text.toString())
        val user = backend.server.state("users").map { it.asJsonObject }.single { it["mobile"].asString == "13800000101" }
        // Activating the count card leaves the user 10 checks on the server.
        assertEquals(10, user["remain"].asInt)
        // the Me tab shows the count card with the checks left
        val home = ScreenHost(R.id.mainfragment)
        val me = home.tab<MeFragment>(R.id.menu_me)
        val card = me.binding.includeCard
        // The Me tab's card must show the same 10 in progress_text100.
        home.until { card.findViewById<TextView>(R.id.progress_text100)?.text?.toString() == "10" }
        // The current member info is kept so that the wait below can tell, by identity, when a new
        // value has arrived.
        val shown = appViewModel.memberInfo.value
        home.pullToRefresh(me.binding.meSwipe) // the member info comes again: the frame keeps one card
        appViewModel.memberInfo.await { it !== shown }
        // After the member info comes again, the card frame still holds one child, so a refresh
        // adds no second card.
        assertEquals(1, card.childCount)
    }
}
