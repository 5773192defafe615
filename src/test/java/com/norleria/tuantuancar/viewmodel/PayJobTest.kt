package com.norleria.tuantuancar.viewmodel

import app.feature.PayManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PayJobTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun alipayAnswersUnpaidAndTheBalanceCannotPaySoTheOrderStaysUnpaid() {
        backend.signIn("13800000004")
        val order = orderVinReport("LRW3E7EA1PC654321")

        // PayFragment's arguments, then the Alipay option
        val pay = PayViewModel()
        pay.token.value = order
        pay.category.value = "report"
        pay.payType.value = 1
        pay.payWithAliPay("车型查询报告", 9.9)
        val orderString = pay.aliPayInfo.await()!!.order_string!!
        assertTrue(orderString.contains(order))
        assertEquals("6001", PayManager.pay(orderString, null)!!.resultStatus)
        assertNull(PayManager.pay("", null))

        // the balance option: a new user has none
        pay.loadingChange.dismissDialog.value = null
        pay.queryPayResult()
        pay.loadingChange.dismissDialog.await()
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        assertNull(pay.paySuccess.value)

        val stored = backend.server.state("orders").map { it.asJsonObject }.single { it["ordernumber"].asString == order }
        assertEquals(0, stored["pay_status"].asInt)
    }
}
