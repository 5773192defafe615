/*
 * Fetches a diagnosis report by order number into report and derives a cleaned model name from it.
 * Separately, callers pass single-cell voltage or temperature readings to the build methods. These
 * convert each reading to a BatteryGroupBean and publish counts and paged groups: all readings in
 * pages of 24, and abnormal ones in pages of 12. The voltage builder also publishes one animation
 * state per reading.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.ext.request
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.data.model.bean.BatteryAnimateState
import com.norleria.tuantuancar.data.model.bean.BatteryGroupBean
import com.norleria.tuantuancar.data.model.bean.Report2Response

class DiagnosisReportViewModel : BaseViewModel() {

    var report = MutableLiveData<Report2Response>()

    var voltageAbnormalCount = MutableLiveData<Int>()
    var temperatureAbnormalCount = MutableLiveData<Int>()

    var voltageCount = MutableLiveData<Int>()
    var temperatureCount = MutableLiveData<Int>()

    var modelName = MutableLiveData<String>()

    /**
     * Each inner list is one page of up to 24 beans, filled four per row over six rows.
     */
    val voltageGroups=MutableLiveData<List<List<BatteryGroupBean>>>()
    /**
     * Each inner list holds up to 12 abnormal beans, in input order.
     */
    val voltageAbnormalGroups=MutableLiveData<List<List<BatteryGroupBean>>>()

    val temperatureGroups=MutableLiveData<List<List<BatteryGroupBean>>>()
    val temperatureAbnormalGroups=MutableLiveData<List<List<BatteryGroupBean>>>()

    val voltageAnimateStates = MutableLiveData<List<BatteryAnimateState>>()

    fun formatOrDash(num: String?): String {
        return if (TextUtils.isEmpty(num)) "-" else num!!
    }

    fun loadDiagnosisReport(ordernumber: String) {
        request({
            apiService.getDeviceDetectionReport(ordernumber)
        }, {
            report.value = it
            updateModelName()
        }, {

        }, isShowDialog = true, loadingMessage = "报告加载中")
    }

    private fun updateModelName() {
        var name = report.value?.vehicle_info?.model
        // The prefix is six characters long, so substring(6) removes exactly it. A null or
        // non-matching name is published unchanged.
        if (!name.isNullOrEmpty() && name.startsWith("[停售]  ")) {
            name = name.substring(6)
        }
        modelName.value = name
    }



    /**
     * 处理单体温度数据，并分组
     */
    fun buildTemperatureGroups(singleTemperature: List<Report2Response.SingleItemData>) {
        temperatureCount.value = singleTemperature.size

        val list = mutableListOf<List<BatteryGroupBean>>()
        var hCount = 0//多少个
        var vCount = 0
        var currentGroups = mutableListOf<BatteryGroupBean>()
        singleTemperature.forEach {
            val bean = it.toBatteryGroup("T")
            // hCount counts items in the current row and vCount counts finished rows, so every
            // fifth item starts a new row. Trace: items 0 to 23 fill rows 0 to 5, and item 24
            // pushes vCount to 6. The 24 collected beans are then flushed, and item 24 opens the
            // next page. For example, 50 readings give pages of 24, 24 and 2.
            if (hCount + 1 > 4) {
                hCount = 0
                ++vCount
            }
            if (vCount > 5) {
                hCount = 0
                vCount = 0
                // Copy before clearing, because currentGroups is reused; adding it directly would
                // empty the stored page.
                val gs = mutableListOf<BatteryGroupBean>()
                gs.addAll(currentGroups)
                list.add(gs)
                currentGroups.clear()
            }
            currentGroups.add(bean)
            hCount++
        }


        if (currentGroups.isNotEmpty()) {
            list.add(currentGroups)
        }

        // Empty input reaches here and publishes the empty list from createEmptyGroups.
        if (list.isEmpty()) {
            temperatureGroups.value = createEmptyGroups()
            return
        }

        temperatureGroups.value = list
    }


    /**
     * 处理单体电压数据，并分组
     */
    fun buildVoltageGroups(singleVoltage: List<Report2Response.SingleItemData>) {
        voltageCount.value = singleVoltage.size

        val list = mutableListOf<List<BatteryGroupBean>>()
        var hCount = 0//多少个
        var vCount = 0
        var currentGroups = mutableListOf<BatteryGroupBean>()
        val animate = mutableListOf<BatteryAnimateState>()
        singleVoltage.forEach {
            val bean = it.toBatteryGroup("V")
            // One animation state per reading, in input order, independent of paging.
            animate.add(
                BatteryAnimateState(
                    bean.level,
                    false
                )
            )
            // Same four-per-row, six-row paging as buildTemperatureGroups.
            if (hCount + 1 > 4) {
                hCount = 0
                ++vCount
            }
            if (vCount > 5) {
                hCount = 0
                vCount = 0
                val gs = mutableListOf<BatteryGroupBean>()
                gs.addAll(currentGroups)
                list.add(gs)
                currentGroups.clear()
            }
            currentGroups.add(bean)
            hCount++
        }


        if (currentGroups.isNotEmpty()) {
            list.add(currentGroups)
        }

        // With no readings, 70 placeholder states with level -1 are published instead of an empty
        // list.
        if (animate.isEmpty()) {
            voltageAnimateStates.value = createEmptyAnimateStates()
        }else {
            voltageAnimateStates.value = animate
        }
        if (list.isEmpty()) {
            voltageGroups.value = createEmptyGroups()
        }else {
            voltageGroups.value = list
        }
    }

    private fun createEmptyGroups(): MutableList<List<BatteryGroupBean>> {
        val groups = mutableListOf<List<BatteryGroupBean>>()
        return groups
    }

    private fun createEmptyAnimateStates(): List<BatteryAnimateState> {
        val list = mutableListOf<BatteryAnimateState>()
        for (i in 0 until 70) {
            list.add(BatteryAnimateState(
                -1,
                false
            ))
        }
        return list
    }


    /**
     * 处理单体温度异常数据，按原始数据的顺序显示，显示为异常
     * 并分组
     */
    fun buildTemperatureAbnormalGroups(singleTemperature: List<Report2Response.SingleItemData>) {
        val list = mutableListOf<List<BatteryGroupBean>>()
        // The count is reset so repeated calls do not accumulate; it ends equal to the number of
        // abnormal readings.
        temperatureAbnormalCount.value = 0
        var currentGroups = mutableListOf<BatteryGroupBean>()
        singleTemperature.forEach {
            val bean = it.toBatteryGroup("T")
            // A full page is flushed only when the next reading arrives, normal or not, so no page
            // exceeds 12. For example, 13 abnormal readings give pages of 12 and 1.
            if (currentGroups.size == 12) {
                val gs = mutableListOf<BatteryGroupBean>()
                gs.addAll(currentGroups)
                list.add(gs)
                currentGroups.clear()
            }
            // Only beans whose isNomal() is false are kept; normal readings are skipped but still
            // pass the flush check above.
            if (!bean.isNomal()) {
                currentGroups.add(bean)
                temperatureAbnormalCount.value = temperatureAbnormalCount.value!! + 1
            }
        }
        if (currentGroups.isNotEmpty()) {
            list.add(currentGroups)
        }
        temperatureAbnormalGroups.value = list
    }



    /**
     * 处理单体电压异常数据，按原始数据的顺序显示，显示为异常
     * 并分组
     */
    fun buildVoltageAbnormalGroups(singleVoltage: List<Report2Response.SingleItemData>) {
        val list = mutableListOf<List<BatteryGroupBean>>()
        // Same reset, paging and filtering as buildTemperatureAbnormalGroups, applied to voltage
        // readings.
        voltageAbnormalCount.value = 0
        var currentGroups = mutableListOf<BatteryGroupBean>()
        singleVoltage.forEach {
            val bean = it.toBatteryGroup("V")
            if (currentGroups.size == 12) {
                val gs = mutableListOf<BatteryGroupBean>()
                gs.addAll(currentGroups)
                list.add(gs)
                currentGroups.clear()
            }
            if (!bean.isNomal()) {
                currentGroups.add(bean)
                voltageAbnormalCount.value = voltageAbnormalCount.value!! + 1
            }
        }
        if (currentGroups.isNotEmpty()) {
            list.add(currentGroups)
        }
        voltageAbnormalGroups.value = list
    }

    /**
     * The group number is systemName with every occurrence of key removed, so "V12" with key "V"
     * gives "12". If systemName is null, the exception is caught and value, or an empty string, is
     * used instead. value itself must be non-null.
     */
    private fun Report2Response.SingleItemData.toBatteryGroup(key:String) : BatteryGroupBean {
        // 组号取自 systemName 去掉 key 后的部分，失败时退回 value
        val groupNo = try {
            systemName!!.replace(key, "")
        } catch (e: Exception) {
            value ?: ""
        }
        return BatteryGroupBean(
            groupNo,
            value!!,
            level,
            "第${groupNo}组",
            detection,
            category,
            desc
        )
    }

    /**
     * 根据报告中的电池电压评分，更改背景
     * 80-100：main_gradient_color_8
     * 60-80：orange_gradient_color_8
     * 0-60：red_gradient_color_8
     */
    fun getBatteryVoltageDrawable(): Int {
        val batteryVoltage = report.value?.battery_voltage ?: return R.drawable.main_gradient_color_8
        val score = batteryVoltage.detection_score
        // Ranges are inclusive and checked in order, so 80.0 maps to main and 60.0 to orange; a
        // score of 75 gives orange and 30 gives red. A missing report or battery_voltage, or a
        // score outside 0 to 100, falls back to main.
        return if (score in 80.0..100.0) {
            R.drawable.main_gradient_color_8
        } else if (score in 60.0..80.0) {
            R.drawable.orange_gradient_color_8
        } else if (score in 0.0..60.0) {
            R.drawable.red_gradient_color_8
        } else {
            R.drawable.main_gradient_color_8
        }
    }
}
