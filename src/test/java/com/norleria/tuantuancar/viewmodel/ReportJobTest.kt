/*
 * Searches report history for an order made through orderBasicReport and checks that the server's
 * refusals reach the view model's state. A search by the last six characters of the VIN must
 * return exactly that order. An empty search, and a request with an access token the server
 * doesn't know, both come back as failed states carrying the server's message.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.appViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportJobTest {

    @get:Rule
    val backend = BackendRule()

    private val vin = "LRW3E7EA1PC123456"

    @Test
    fun searchFindsTheReportAndTheServersRefusalsReachTheScreen() {
        val user = backend.signIn("13800000003")
        val order = orderBasicReport(vin)
        val history = ReportHistoryViewModel()

        history.searchReport(vin.takeLast(6), "0")
        assertEquals(listOf(order), history.searchResultState.await()!!.listData.map { it.ordernumber })

        // error envelope
        history.searchResultState.value = null
        history.searchReport("", "0")
        val refused = history.searchResultState.await()!!
        assertFalse(refused.isSuccess)
        assertEquals("请输入搜索内容", refused.errMessage)

        // token out: the session's token is no longer the server's
        appViewModel.userInfo.value = user.copy(access_token = "expired")
        history.getReportHistory(1, "")
        // The predicate skips any success state and waits for the refusal.
        val out = history.reportHistoryState.await { it != null && !it.isSuccess }!!
        assertEquals("登录已失效，请重新登录", out.errMessage)
    }
}
