package com.norleria.tuantuancar.ui.fragment.report

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.ui.fragment.ScreenHost
import com.norleria.tuantuancar.viewmodel.BackendRule
import com.norleria.tuantuancar.viewmodel.orderBasicReport
import com.norleria.tuantuancar.viewmodel.orderVinReport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReportScreensTest {

    @get:Rule
    val backend = BackendRule()

    @After
    fun closeScreens() = ScreenHost.closeAll()

    private fun rows(list: ViewGroup): List<View> = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { it.findViewById<TextView>(R.id.tv_exam_type) != null }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theHistoryListsThePaidReportsAndOpensOne() {
        backend.signIn("13800000109")
        val basic = orderBasicReport("LRW3E7EA1PC777777")
        orderVinReport("LRW3E7EA1PC654321")

        val screen = ScreenHost(R.id.reportHistoryFragment)
        val list = screen.top<ReportHistoryFragment>().binding.includeSticky.recyclerView
        screen.until { rows(list).isNotEmpty() }
        screen.until { ShadowDialog.getShownDialogs().none { it.isShowing } } // the request's end closes "加载中..."
        screen.idle()
        // the unpaid VIN report is not listed
        assertEquals(listOf("电池包健康检测"), rows(list).map { it.text(R.id.tv_exam_type) })
        val row = rows(list).single()
        assertEquals("VIN：LRW3E7EA1PC777777", row.text(R.id.tv_vin))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tv_redpoint).visibility)

        row.performClick()
        screen.until { screen.nav.currentDestination!!.id == R.id.webReportFragment }
        assertTrue(screen.nav.currentBackStackEntry!!.arguments!!.getString("url")!!.endsWith(basic))
    }
}
