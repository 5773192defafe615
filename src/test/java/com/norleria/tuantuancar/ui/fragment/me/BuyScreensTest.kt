/*
 * Walks a new user through buying a membership card with a box. Using the coupon opens the buy
 * page with the 10 yuan coupon applied, and the product row sets the price. Paying with no address
 * is refused; an address is then added through the form, and a second one is picked from the
 * address list. The order is checked on the server for its product, state, address and price. Once
 * that order is marked paid, a fresh buy page must charge the full price with no coupon, and a
 * second test follows a paid count card from the orders list to its detail page.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.norleria.jetpackmvvm.base.appViewModel as baseAppViewModel
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appEvents
import com.norleria.tuantuancar.ui.fragment.ScreenHost
import com.norleria.tuantuancar.ui.fragment.payorder.PayDetailFragment
import com.norleria.tuantuancar.ui.fragment.payorder.PayOrderFragment
import com.norleria.tuantuancar.ui.fragment.payorder.PayPageFragment
import com.norleria.tuantuancar.viewmodel.BackendRule
import com.norleria.tuantuancar.viewmodel.BuyViewModel
import com.norleria.tuantuancar.viewmodel.MeViewModel
import com.norleria.tuantuancar.viewmodel.await
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Buying a membership with a box: coupons, the product, the delivery address, the order; then the orders list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp") // a phone's height: the buy form's rows above the product list leave it room
class BuyScreensTest {

    @get:Rule
    val backend = BackendRule()

    @After
    fun closeScreens() = ScreenHost.closeAll()

    /**
     * Only the laid-out children are taken, so this is the list's visible rows in layout order.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }
    /**
     * findViewById returning null makes the call throw, so a row lacking that id fails the test
     * instead of matching nothing.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Every request of the buy page has ended and handed on its answer. */
    private fun IncludeHarddriverFragment.requestsEnded() =
        listOf(viewModel, shareViewModel).all { vm -> vm.viewModelScope.coroutineContext.job.children.none { it.isActive } }

    @Test
    fun theNewUsersCouponBuysACardWithABoxSentToTheAddressAdded() {
        backend.signIn("13800000128")
        val screen = ScreenHost(R.id.couponFragment)
        appEvents().meFragmentReady.value = true // as the Me tab does when the main screen starts: the pay page reads the balance
        // The pay page reads the payment account, so the test waits here until it is set.
        screen.until { baseAppViewModel.paymentAccount.value != null }
        val coupons = screen.top<CouponFragment>().binding.rvCoupon
        // The new user has exactly one coupon; its title is checked before its use button is
        // clicked.
        screen.until { rows(coupons).size == 1 }
        assertEquals("新人会员立减券", rows(coupons)[0].text(R.id.tv_title))
        // Each click that navigates is preceded by a 600 ms idle, past the 500 ms within which
        // navigateAction ignores a jump.
        screen.idle(600)
        rows(coupons)[0].findViewById<View>(R.id.tv_gouse).performClick()
        screen.until { screen.nav.currentDestination!!.id == R.id.buy2PayFragment }

        // The buy form is an IncludeHarddriverFragment inside Buy2PayFragment's child fragment
        // manager; single fails if it is absent or added twice.
        val buy = screen.top<Buy2PayFragment>().childFragmentManager.fragments.filterIsInstance<IncludeHarddriverFragment>().single()
        // Waits until the product list has rows and the coupon line begins with "已选", then checks
        // that it names the 10 yuan coupon.
        screen.until { rows(buy.binding.rv).isNotEmpty() && buy.binding.ninthTextView.text.startsWith("已选") }
        assertEquals("已选：10元优惠券", buy.binding.ninthTextView.text.toString())
        // requestsEnded holds once neither view model's scope has an active child job, so both of
        // the page's coupon requests have answered before the list size is read.
        screen.until { buy.requestsEnded() }
        assertEquals(1, buy.shareViewModel.couponList.value!!.size) // the page asks twice; the coupon is listed once
        // Clicking the box bundle row sets the total: 899 less the 10 yuan coupon gives 889.0, the
        // sum pay_price is checked against below.
        rows(buy.binding.rv).single { it.text(R.id.tv_buy_title) == "会员+小黑盒" }.performClick()
        assertEquals("889.0元", buy.binding.eighthTextView.text.toString())
        // With the agreement accepted, pay is refused with the address toast, since no address
        // exists yet.
        buy.ProxyClick().toggleAgreement()
        buy.ProxyClick().pay()
        assertEquals("请填写地址", ShadowToast.getTextOfLatestToast())

        screen.idle(600)
        // The form's fields are then set through its view model rather than typed.
        buy.ProxyClick().addAddress()
        screen.until { screen.nav.currentDestination!!.id == R.id.addressAddFragment }
        val form = screen.top<AddressAddFragment>()
        form.viewModel.receiver.value = "张三"
        form.viewModel.phone.value = "13800000128"
        form.viewModel.address.value = "长安街1号"
        // showAreaPicker is called again on each pass until an AlertDialog is showing, and its
        // positive button takes the picker's current choice, which later shows as "北京市北京市东城区".
        screen.until { form.ClickHandler().showAreaPicker(); ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.idle(600)
        form.ClickHandler().toggleDefault()
        form.ClickHandler().submit()
        // Waits both for the pop back to the buy page and for its address row to become visible.
        screen.until { screen.nav.currentDestination!!.id == R.id.buy2PayFragment && buy.binding.firstLinearLayout.visibility == View.VISIBLE }
        assertEquals("北京市北京市东城区", buy.binding.firstTextView.text.toString())

        MeViewModel().run { // a second address, not the default, is picked for this order
            receiver.value = "李四"; phone.value = "13800000128"; province.value = "北京市"; city.value = "北京市"; area.value = "西城区"; address.value = "西单2号"
            // Saved through a separate MeViewModel, not a screen; awaiting addressResult makes
            // sure it exists before the address list opens.
            addAddress(0)
            addressResult.await()
        }
        screen.idle(600)
        // selectAddress opens the address list; clicking a row picks it and pops back, and the buy
        // page then shows that street in secondTextView.
        buy.ProxyClick().selectAddress()
        screen.until { screen.nav.currentDestination!!.id == R.id.addressFragment }
        val addresses = screen.top<AddressFragment>().binding.recyclerBinding.recyclerView
        // Both addresses must be listed before a row is searched for by its street text.
        screen.until { rows(addresses).size == 2 }
        rows(addresses).single { it.text(R.id.tv_addr) == "西单2号" }.performClick()
        screen.until { screen.nav.currentDestination!!.id == R.id.buy2PayFragment && buy.binding.secondTextView.text.toString() == "西单2号" }

        screen.idle(600)
        buy.ProxyClick().pay() // the page kept its agreement under the address form
        screen.until { screen.nav.currentDestination!!.id == R.id.payFragment }
        val order = backend.server.state("orders").map { it.asJsonObject }.single()
        val picked = backend.server.state("addresses").map { it.asJsonObject }.single { it["address"].asString == "西单2号" }
        // Product 11 is the box bundle row picked above, and pay_status 0 means unpaid. The
        // address id must be the picked address's, not the default's.
        assertEquals(listOf(11, 0, picked["id"].asInt), listOf(order["product"].asJsonObject["product_id"].asInt, order["pay_status"].asInt, order["user_address_id"].asInt))
        assertEquals(889.0, order["pay_price"].asDouble, 0.001) // the page's total: 899 less the 10 yuan coupon

        backend.server.markPaid(order["ordernumber"].asString) // the coupon is used; a second card is bought without one
        // A new ScreenHost opens the buy page directly, and the default address shows without any
        // picking.
        val again = ScreenHost(R.id.buy2PayFragment)
        val buy2 = again.top<Buy2PayFragment>().childFragmentManager.fragments.filterIsInstance<IncludeHarddriverFragment>().single()
        // All three conditions must hold at once, so the page has settled before the row click and
        // pay.
        again.until { rows(buy2.binding.rv).isNotEmpty() && buy2.binding.firstLinearLayout.visibility == View.VISIBLE && buy2.requestsEnded() }
        rows(buy2.binding.rv).single { it.text(R.id.tv_buy_title) == "会员+小黑盒" }.performClick()
        buy2.ProxyClick().toggleAgreement()
        buy2.ProxyClick().pay()
        again.until { again.nav.currentDestination!!.id == R.id.payFragment }
        // The newest order, read as the last one, has an empty coupon_id and costs the full 899.
        val second = backend.server.state("orders").map { it.asJsonObject }.last()
        assertEquals(listOf("", 899.0), listOf(second["coupon_id"].asString, second["pay_price"].asDouble))
    }

    @Test
    fun aPaidCardIsListedWithTheOrdersToActivateAndOpensItsDetail() {
        backend.signIn("13800000129")
        val buy = BuyViewModel() // a count card bought on BuyFragment and paid
        // The count card order is created through the view model; its number is read once the
        // order has come back and is marked paid on the server.
        buy.createPriceOrder(1, "")
        val number = buy.order.await()!!.ordernumber!!
        backend.server.markPaid(number)

        val screen = ScreenHost(R.id.payPageFragment)
        // The orders list is a PayOrderFragment in PayPageFragment's child fragment manager.
        val orders = screen.top<PayPageFragment>().childFragmentManager.fragments.filterIsInstance<PayOrderFragment>().single()
        val list = orders.binding.includeRecyclerview.recyclerView
        screen.until { rows(list).size == 1 }
        // The paid card, not yet activated, is listed with its number and the "待激活" state.
        assertEquals(listOf("订单：$number", "待激活"), listOf(rows(list)[0].text(R.id.tv_order_num), rows(list)[0].text(R.id.tv_state)))
        screen.idle(600)
        // Clicking the row opens the detail page, which must show the same order number once it
        // loads.
        rows(list)[0].performClick()
        screen.until { screen.nav.currentDestination!!.id == R.id.payDetailFragment }
        val detail = screen.top<PayDetailFragment>()
        screen.until { detail.binding.payDetailText12.text.toString() == "订单：$number" }
    }
}
