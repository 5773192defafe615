/*
 * Drives the maintenance-record and valuation screens through ScreenHost against the backend
 * rule's server. A licence or a filled form leads to an order, which the server stores as a report
 * with pay_status 0. Each payment is tried twice: with no PayTask result set it ends in 未支付成功！,
 * and with 9000 the screen moves on. The screen helper opens a destination and waits for the
 * payment account to load. Teardown closes the screens and clears the Alipay result, so one test's
 * state does not reach the next.
 */
package com.norleria.tuantuancar.ui.fragment.query

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.norleria.jetpackmvvm.base.appViewModel as baseAppViewModel
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appEvents
import com.norleria.tuantuancar.data.model.bean.PriceResponse
import com.norleria.tuantuancar.data.model.bean.WeibaoCarInfo
import com.norleria.tuantuancar.ui.fragment.ScreenHost
import com.norleria.tuantuancar.ui.fragment.query.price.PriceDetectFragment
import com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoFragment
import com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoInputFragment
import com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoPayFragment
import com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoPaySuccessFragment
import com.norleria.tuantuancar.viewmodel.BackendRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Maintenance/insurance records and valuation: a licence photo, the order for the car, pay, the report. */
@RunWith(RobolectricTestRunner::class)
class RecordScreensTest {

    @get:Rule
    val backend = BackendRule()

    @After
    fun closeScreens() {
        // @After methods run inside the rule, so the screens and their requests end before the
        // backend's server stops.
        ScreenHost.closeAll()
        // The PayTask result is static; resetting it gives the next test the unpaid answer it
        // expects before it sets 9000.
        PayTask.setResultStatusForTest(null)
    }

    /**
     * Every report the backend has stored, each read as a JSON object.
     */
    private fun reports() = backend.server.state("reports").map { it.asJsonObject }

    /**
     * Collects the text of every TextView, buttons included, under the view, depth-first in child
     * order; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only dialogs still showing count; ShadowDialog also remembers ones already dismissed.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    /** A screen reached from the home tab, once the main screen has loaded the account (the pay pages read the balance). */
    private fun screen(destination: Int, args: Bundle? = null): ScreenHost {
        val screen = ScreenHost(destination, args)
        // The host observes this event and calls getPaymentAccount, which fills the account this
        // helper then waits for.
        appEvents().meFragmentReady.value = true // as the Me tab does when the main screen starts
        // until gives up after about 6000 ms of looper time and throws AssertionError.
        screen.until { baseAppViewModel.paymentAccount.value != null }
        return screen
    }

    @Test
    fun aMaintenanceRecordIsOrderedForTheRecognisedLicenceAndQueriedOnlyOncePaid() {
        backend.signIn("13800000126")
        // goPage 1 asks for the second page; the until below waits for the pager to reach it.
        val screen = screen(R.id.weibaoFragment, Bundle().apply { putInt("goPage", 1) })
        val weibao = screen.top<WeibaoFragment>()
        screen.until { weibao.binding.viewPager.currentItem == 1 }
        // There is one input page per payType (11, 12 and 13 in the recreate test); single throws
        // unless exactly one page has type 11.
        val input = weibao.childFragmentManager.fragments.filterIsInstance<WeibaoInputFragment>().single { it.payType == 11 }

        // a licence photo (as MainActivity hands it on) that the stand-in's OCR cannot read: no pay page
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "licence.jpg").apply { writeBytes(ByteArray(64)) }
        appEvents().pickedImages.value = mapOf(116 to photo.path)
        // An unreadable photo gives this dialog and no pay page.
        screen.until { "未识别到行驶证信息，请重新拍摄或手动输入" in dialogTexts() }
        input.ClickHandler().onPay()
        // With no licence recognised, onPay shows a dialog instead of navigating.
        assertTrue("请上传有效的行驶证。" in dialogTexts())

        // the licence as a recognising OCR hands it on
        input.viewModel.carInfoLiveData.value = WeibaoCarInfo(null, null, 0.0, "特斯拉", null, "2023款 后轮驱动版", "Model 3",
            "2023-05-01", "沪A12345", "LRW3E7EA1PC777777", arrayListOf())
        // The posted car info stands in for a recognising OCR; 600 ms of looper time lets the page
        // take it up before pay is tapped.
        screen.idle(600)
        input.ClickHandler().onPay()
        screen.until { screen.nav.currentDestination!!.id == R.id.weibaoPayFragment }
        val pay = screen.top<WeibaoPayFragment>()
        screen.until { pay.binding.payButton.text.toString() == "确认支付￥29.9" } // the cheaper of the two versions

        pay.PayTypeSelector().selectAlipay()
        pay.PayTypeSelector().submitPay()
        // The order is placed before Alipay answers, so even the unpaid attempt leaves one stored
        // report with pay_status 0.
        screen.until { ShadowToast.getTextOfLatestToast() == "未支付成功！" }
        val report = reports().single()
        assertEquals(listOf(11, "LRW3E7EA1PC777777", "沪A12345", 0), listOf(report["report_type"].asInt, report["vin"].asString,
            report["license_plate"].asString, report["pay_status"].asInt))

        PayTask.setResultStatusForTest("9000") // Alipay answers paid
        // The same pay page is submitted again, now with the paid result.
        pay.PayTypeSelector().submitPay()
        screen.until { screen.nav.currentDestination!!.id == R.id.weibaoPaySuccessFragment }
        screen.idle()
        val done = screen.top<WeibaoPaySuccessFragment>()
        assertEquals("查询中，预计5-30分钟", done.binding.orderText.text.toString())
        assertEquals("VIN:LRW3E7EA1PC777777", done.binding.backText.text.toString())
    }

    @Test
    fun theRecordPagesComeBackWithTheirPricesWhenTheScreenIsMadeAgain() {
        backend.signIn("13800000125")
        val prices = PriceResponse("0", 0, "29.9", "19.9", "29.9", "39.9", "9.9", "9.9") // as QueryFragment hands them on
        val screen = screen(R.id.weibaoFragment, Bundle().apply { putParcelable("price_data", prices); putInt("goPage", 1) })
        // After the activity is made again from saved state, each input page must still show its
        // price from the price_data argument. The pages are compared as a set, so their order does
        // not matter.
        val inputs = screen.recreate<WeibaoFragment>().childFragmentManager.fragments.filterIsInstance<WeibaoInputFragment>()
        assertEquals(setOf(13 to "￥39.9起", 11 to "￥29.9起", 12 to "￥19.9起"), inputs.map { it.payType to it.binding.tvPrice.text.toString() }.toSet())
    }

    @Test
    fun aValuationIsOrderedFromTheFilledFormAndItsReportOpensOncePaid() {
        backend.signIn("13800000127")
        val screen = screen(R.id.priceDetectFragment)
        val form = screen.top<PriceDetectFragment>()
        // Submitting the empty form stops at the first missing field, the car model, with a toast.
        form.ClickHandler().onSubmitClick()
        assertEquals("请填写车型", ShadowToast.getTextOfLatestToast())

        // Confirms the latest alert dialog with its first choice, then idles so the choice reaches
        // the form.
        fun pick() { // the picker's first choice confirmed
            (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            screen.idle()
        }
        form.ClickHandler().onSelectCarClick()
        screen.pickCar("特斯拉", "Model 3", "2023款 后轮驱动版")
        form.binding.secondEditText.setText("LRW3E7EA1PC777777")
        form.binding.appEditText.setText("30000")
        // The click is repeated on each step until a dialog is showing, since one click may not
        // open the picker yet.
        screen.until { form.ClickHandler().onAreaPickerClick(); ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        pick()
        form.ClickHandler().onDatePickerClick()
        pick()
        form.ClickHandler().onUsePickerClick()
        pick()
        // Taking the first choice on each wheel of the area picker gives this text.
        assertEquals("北京市北京市东城区", form.binding.ninthTextView.text.toString())
        form.ClickHandler().onSubmitClick()
        // The valuation order is stored as report type 15 before the pay page opens.
        screen.until { screen.nav.currentDestination!!.id == R.id.payFragment }
        val report = reports().single()
        assertEquals(listOf(15, "LRW3E7EA1PC777777", 0), listOf(report["report_type"].asInt, report["vin"].asString, report["pay_status"].asInt))

        screen.idle(600)
        val pay = screen.top<PayFragment>()
        pay.binding.alipayLayout.performClick()
        // Tapping the Alipay row checks its checkbox.
        assertTrue(pay.binding.alipayCheckbox.isChecked)
        pay.binding.payButton.performClick()
        // Here the unpaid answer shows as a dialog rather than a toast, and the screen stays on
        // the pay page.
        screen.until { "未支付成功！" in dialogTexts() }
        assertEquals(R.id.payFragment, screen.nav.currentDestination!!.id)

        PayTask.setResultStatusForTest("9000")
        pay.binding.payButton.performClick()
        screen.until { screen.nav.currentDestination!!.id == R.id.webCommonFragment }
        // On success the web page opens with a url that ends in the order number the backend
        // stored for this report.
        assertTrue(screen.nav.currentBackStackEntry!!.arguments!!.getString("url")!!.endsWith(report["ordernumber"].asString))
    }

    @Test
    fun thePayPageOpensBeforeTheBalanceHasLoaded() {
        backend.signIn("13800000137")
        // Cleared by hand, because the screen helper waits for the account and this test needs the
        // page opened without it.
        baseAppViewModel.paymentAccount.value = null // the main screen has not loaded the account yet
        val screen = ScreenHost(R.id.payFragment, Bundle().apply { putDouble("orderPay", 9.9) })
        val pay = screen.top<PayFragment>()
        // With no balance known, the pay page checks WeChat by default.
        assertTrue(pay.binding.wechatCheckbox.isChecked)
    }
}
