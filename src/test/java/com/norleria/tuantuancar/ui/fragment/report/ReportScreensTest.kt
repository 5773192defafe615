package com.norleria.tuantuancar.ui.fragment.report

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.model.PushExtra
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.event.DetectViewModel
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.ui.adapter.BatteryGoodGroupAdapter
import com.norleria.tuantuancar.ui.fragment.MainFragment
import com.norleria.tuantuancar.ui.fragment.ScreenHost
import com.norleria.tuantuancar.ui.fragment.query.BatteryGoodGroupFragment
import com.norleria.tuantuancar.ui.fragment.query.DetectionReportFragment
import com.norleria.tuantuancar.ui.fragment.query.DiagnosisReportFragment
import com.norleria.tuantuancar.viewmodel.BackendRule
import com.norleria.tuantuancar.viewmodel.BlackboxViewModel
import com.norleria.tuantuancar.viewmodel.MainViewModel
import com.norleria.tuantuancar.viewmodel.await
import com.norleria.tuantuancar.viewmodel.orderBasicReport
import com.norleria.tuantuancar.viewmodel.orderVinReport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

    @Test
    fun aReportPushOpensTheReportTabAtThePageItNames() {
        backend.signIn("13800000110")
        appViewModel.pushExtraData.value = PushExtra("2", "3", "", "1") // the tapped push, kept until the main screen handles it
        val screen = ScreenHost(R.id.mainfragment)
        val main = screen.top<MainFragment>()
        screen.until { main.binding.mainViewpager.currentItem == 1 }
        val report = main.childFragmentManager.fragments.filterIsInstance<ReportFragment>().single()
        screen.until { report.binding.viewPager.currentItem == 3 }
    }

    @Test
    fun theBasicReportShowsWhatTheServerComputed() {
        backend.signIn("13800000110")
        val number = orderBasicReport("LRW3E7EA1PC777777")
        val report = runBlocking { apiService.getBasicDetectionReport(number).data }
        val screen = ScreenHost(R.id.detectionReportFragment, bundleOf("ordernumber" to number))
        val page = screen.top<DetectionReportFragment>().binding
        screen.until { page.tvVin.text.toString() == "VIN:LRW3E7EA1PC777777" }
        assertEquals(report.battery_info!!.battery_energy + "kWh", page.tvBatteryEnergy.text.toString())
        val summer = report.endurance!!.summer!!
        assertEquals(summer.endurance!![0].keys.single(), page.progressTextUp.text.toString())
        assertEquals(summer.fast_charge, page.tvFastChargeTime.text.toString())
        assertEquals(View.VISIBLE, page.llCharge1.visibility)
        assertEquals(report.warranty!!.battery_pack!!.remain_mileage, page.tvZhibaoKm.text.toString())
        assertEquals("厂家质保", page.flTable.getChildAt(0).text(R.id.tv_title))
    }

    @Test
    fun theDiagnosisReportShowsTheCellsTheBoxRead() {
        backend.signIn("13800000111")
        BlackboxViewModel().apply { addDevice("JBT0012346", 1); addDeviceLiveData.await() }
        MainViewModel().getDevices()
        val detect = DetectViewModel().apply {
            vin.value = "LRW3E7EA1PC777777"
            mileage.value = "30000"
            brandName = "特斯拉"
            seriesName = "Model 3"
            model = "2023款 后轮驱动版"
            device.value = appViewModel.defaultDevice.await()
        }
        detect.createDiagnosisOrder("""{"mBatteryInfo":{"singleVoltage":[""" +
            (1..8).joinToString(",") { """{"systemName":"V$it","value":"3.3$it","unit":"V"}""" } + "]}}")
        val number = detect.order.await()!!.ordernumber!!
        backend.server.markPaid(number)
        val report = runBlocking { apiService.getDeviceDetectionReport(number).data }
        val volts = report.battery_voltage!!

        val screen = ScreenHost(R.id.diagnosisReportFragment, bundleOf("ordernumber" to number))
        val page = screen.top<DiagnosisReportFragment>()
        screen.until { page.binding.tvLowV.text.isNotEmpty() }
        assertEquals(volts.getTotalV(), page.binding.diagnosisText83.text.toString())
        assertEquals(volts.getHighestV(), page.binding.tvVHightSigle.text.toString())
        assertEquals(volts.getLowestV(), page.binding.tvLowV.text.toString())
        // the first page of cells lists each cell the box read; a row as the list makes it (the page is not scrolled into view)
        val cells = page.childFragmentManager.fragments.filterIsInstance<BatteryGoodGroupFragment>().single().binding.rvBatteryGroup
        val adapter = cells.adapter as BatteryGoodGroupAdapter
        assertEquals((1..8).map { "3.3$it" }, adapter.data.map { it.title })
        val row = adapter.createViewHolder(cells, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        assertEquals("3.31", row.itemView.text(R.id.tv_v))
        assertEquals(report.warranty!!.battery_pack!!.remain_mileage, page.binding.diagnosisText100.text.toString())
    }
}
