/*
 * Tests the car check forms: a battery check by data needs a picked car, then makes a report and
 * opens it, while the VIN report is only made after paying and cannot be paid from the balance.
 * pickCar works for any screen test that opens the car selector: for each name it waits for a
 * matching row in the top fragment's list, waits out the navigation guard, clicks the row and lets
 * the next page settle. orders and reports read the server state to check what each submit
 * created.
 */
package com.norleria.tuantuancar.ui.fragment.query

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norleria.tuantuancar.R
import com.norleria.jetpackmvvm.base.appViewModel as baseAppViewModel
import com.norleria.tuantuancar.app.appEvents
import com.norleria.tuantuancar.ui.fragment.ScreenHost
import com.norleria.tuantuancar.ui.fragment.vin.VinDetectFragment
import com.norleria.tuantuancar.ui.fragment.vin.VinPayFragment
import com.norleria.tuantuancar.viewmodel.BackendRule
import app.feature.PayManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The user picks the car in the selector a form opened: the brand in its list, then the series and the model in the
 * dialogs over it (each a row of the page on top).
 */
fun ScreenHost.pickCar(vararg names: String) = names.forEach { name ->
    var row: View? = null
    // The list is looked up again on every pass, since the page on top changes as names are
    // picked.
    until {
        // rv_car_model is tried first, then rv_car_sub, so one loop serves whichever page is on
        // top.
        val list = top<Fragment>().view?.run { findViewById<RecyclerView>(R.id.rv_car_model) ?: findViewById(R.id.rv_car_sub) }
        // A row matches on either its tv_car_model or its tvName text, and the first match is
        // kept.
        row = list?.let { (0 until it.childCount).map(it::getChildAt) }
            ?.firstOrNull { it.findViewById<TextView>(R.id.tv_car_model)?.text == name || it.findViewById<TextView>(R.id.tvName)?.text == name }
        // until ends once a row is found; the row stays in the outer var for the click.
        row != null
    }
    idle(600) // navigateAction ignores a jump within 500 ms of the last
    row!!.performClick()
    // idle lets the click's navigation or dialog finish before the next name is searched for.
    idle()
}

@RunWith(RobolectricTestRunner::class)
class DetectionScreensTest {

    @get:Rule
    val backend = BackendRule()

    @After
    fun closeScreens() = ScreenHost.closeAll()

    /**
     * Both helpers read the server state afresh on each call, so they show what exists after the
     * last submit.
     */
    private fun orders() = backend.server.state("orders").map { it.asJsonObject }
    private fun reports() = backend.server.state("reports").map { it.asJsonObject }

    @Test
    fun theBatteryCheckByDataMakesTheReportAndOpensIt() {
        backend.signIn("13800000106")
        val screen = ScreenHost(R.id.detectionFragment)
        val form = screen.top<DetectionFragment>()

        form.ClickHandler().onSubmitClick() // no car picked: nothing is ordered
        screen.idle()
        // The submit with no car picked leaves the server with no report.
        assertTrue(reports().isEmpty())

        form.ClickHandler().onCarSelectClick()
        // The three names are the brand, the series and the model, each picked on its own page.
        screen.pickCar("特斯拉", "Model 3", "2023款 后轮驱动版")
        assertTrue(form.isVisible) // back from the selector shows the form again
        form.binding.inputPrimary.setText("LRW3E7EA1PC777777")
        form.binding.inputSecondary.setText("30000")
        // idle lets the text changes settle before the second submit reads the inputs.
        screen.idle()
        form.ClickHandler().onSubmitClick()
        // Waits for any move off the form, then checks that it went to the web report.
        screen.until { screen.nav.currentDestination!!.id != R.id.detectionFragment }

        val report = reports().single()
        assertEquals("LRW3E7EA1PC777777", report["vin"].asString)
        assertEquals("2023款 后轮驱动版", report["model"].asString)
        assertEquals(R.id.webReportFragment, screen.nav.currentDestination!!.id)
        val url = screen.nav.currentBackStackEntry!!.arguments!!.getString("url")!!
        // The report page's url ends in the new report's order number.
        assertTrue(url.endsWith(report["ordernumber"].asString))
    }

    @Test
    fun theVinReportIsOnlyMadeAfterPayingAndTheBalanceCannotPayIt() {
        backend.signIn("13800000107")
        val screen = ScreenHost(R.id.vinDetectFragment)
        appEvents().meFragmentReady.value = true // as the Me tab does when the main screen starts
        // The payment account must be loaded before the payment options are tried below.
        screen.until { baseAppViewModel.paymentAccount.value != null }
        val detect = screen.top<VinDetectFragment>()
        detect.binding.vinEditText.setText("LGXC4CB12N2183947")
        detect.ClickHandler().onSubmit()
        screen.until { screen.nav.currentDestination!!.id == R.id.vinPayFragment }
        screen.idle()

        val pay = screen.top<VinPayFragment>()
        assertEquals("LGXC4CB12N2183947", pay.carInfo!!.vin)
        val picked = pay.vinPayAdapter.getItem(pay.vinPayAdapter.getSelectedPosition()) // the decoded model comes first
        assertEquals("比亚迪 汉", "${picked.brand_name} ${picked.series_name}")
        pay.PaymentOptionHandler().selectUnionpay()
        pay.PaymentOptionHandler().submitPayment()
        screen.until { ShadowToast.getTextOfLatestToast() != null }
        // The option picked by selectUnionpay is refused with the balance toast.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())

        pay.PaymentOptionHandler().selectAlipay()
        pay.PaymentOptionHandler().submitPayment()
        // With no Alipay result set, the Alipay path reports a failed payment; the screen stays,
        // and the server holds two orders, both at pay_status 0.
        screen.until { ShadowToast.getTextOfLatestToast() == "未支付成功！" }
        assertEquals(R.id.vinPayFragment, screen.nav.currentDestination!!.id)
        assertEquals(listOf(0, 0), orders().map { it["pay_status"].asInt })
        assertNull(PayManager.pay("", null)) // an empty order string never reaches Alipay
    }
}
