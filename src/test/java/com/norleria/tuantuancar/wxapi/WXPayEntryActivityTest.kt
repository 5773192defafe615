/*
 * Checks that a WeChat payment that is cancelled or fails leaves the VIN report unpaid. The test
 * signs in and drives VinDetectFragment in a ScreenHost to the pay screen, then sends the PayReq.
 * It plays WeChat's answer by sending a PayResp bundle through the open SDK's message channel and
 * building the WXPayEntryActivity that this starts. The toasts, the current navigation destination
 * and the order's pay_status on the server show the outcome.
 */
package com.norleria.tuantuancar.wxapi

import android.os.Bundle
import com.norleria.jetpackmvvm.base.appViewModel as baseAppViewModel
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appEvents
import com.norleria.tuantuancar.ui.fragment.ScreenHost
import com.norleria.tuantuancar.ui.fragment.vin.VinDetectFragment
import com.norleria.tuantuancar.ui.fragment.vin.VinPayFragment
import com.norleria.tuantuancar.viewmodel.BackendRule
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {

    @get:Rule
    val backend = BackendRule()

    /** WeChat answers a PayReq by starting the app's WXPayEntryActivity through the open SDK's message channel. */
    private fun weChatAnswers(errCode: Int) {
        val app = RuntimeEnvironment.getApplication()
        // PayResp.toBundle writes the error code into the bundle that the entry activity receives.
        val answer = Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it) }
        // The open SDK's message token goes into the bundle along with the response.
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            bundle = answer
        })
        // MMessageActV2.send starts the activity through the application, so Robolectric records
        // the intent and the test builds the activity from it.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The entry activity has already finished by the end of setup.
        assertEquals(true, entry.get().isFinishing)
    }

    @Test
    fun aCancelledOrFailedWeChatPaymentLeavesTheVinReportUnpaid() {
        backend.signIn("13800000108")
        val screen = ScreenHost(R.id.vinDetectFragment)
        appEvents().meFragmentReady.value = true // as the Me tab does when the main screen starts
        // The pay flow starts only after paymentAccount has loaded.
        screen.until { baseAppViewModel.paymentAccount.value != null }
        val detect = screen.top<VinDetectFragment>()
        detect.binding.vinEditText.setText("LRW3E7EA1PC888888")
        detect.ClickHandler().onSubmit()
        screen.until { screen.nav.currentDestination!!.id == R.id.vinPayFragment }
        screen.idle()

        val pay = screen.top<VinPayFragment>()
        pay.PaymentOptionHandler().selectWechat()
        pay.PaymentOptionHandler().submitPayment()
        // A non-null wechatPayInfo means the order was created and the PayReq was built.
        screen.until { pay.payViewModel.wechatPayInfo.value != null } // the PayReq went to WeChat

        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL)
        screen.idle()
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())
        weChatAnswers(BaseResp.ErrCode.ERR_COMM)
        screen.idle()
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        // Neither answer navigates away from the pay screen.
        assertEquals(R.id.vinPayFragment, screen.nav.currentDestination!!.id)
        // single() also proves that the submit made exactly one order; pay_status 0 is the unpaid
        // state.
        assertEquals(0, backend.server.state("orders").single().asJsonObject["pay_status"].asInt)
    }
}
