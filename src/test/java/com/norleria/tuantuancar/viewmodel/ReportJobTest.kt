package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.tuantuancar.app.appEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportJobTest {

    @get:Rule
    val backend = BackendRule()

    private val vin = "LRW3E7EA1PC123456"

    private fun listed(history: ReportHistoryViewModel, type: Int): List<String?> {
        history.reportHistoryState.value = null
        history.getReportHistory(type, "", isFirst = true)
        return history.reportHistoryState.await()!!.listData.map { it.ordernumber }
    }

    @Test
    fun aBasicDetectionReportIsListedAndOpens() {
        backend.signIn("13800000002")
        val order = orderBasicReport(vin)
        assertEquals(true, appEvents().loadingState.value)
        assertEquals(listOf(order), listed(ReportHistoryViewModel(), 1))

        val report = DetectionReportViewModel()
        report.reportNumber.value = order
        report.loadBasicReport()
        assertEquals(vin, report.report.await()!!.vehicle_info!!.vin)
        assertEquals("2023款 后轮驱动版", report.modelName.value)
    }

    @Test
    fun aPaidReportIsListedOnlyOnceItIsPaid() {
        backend.signIn("13800000006")
        val order = orderVinReport(vin)
        val history = ReportHistoryViewModel()
        assertEquals(emptyList<String>(), listed(history, 14))
        assertTrue(history.reportHistoryState.value!!.isFirstEmpty)

        assertTrue(backend.server.markPaid(order))
        assertEquals(listOf(order), listed(history, 14))
    }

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
        val out = history.reportHistoryState.await { it != null && !it.isSuccess }!!
        assertEquals("登录已失效，请重新登录", out.errMessage)
    }
}
