/*
 * Turns chart axis positions into one of five fixed battery metric labels.
 */
package com.norleria.tuantuancar.ui.fragment.query

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class BatteryLabelFormatter : IAxisValueFormatter {

    private val labels =
        arrayOf("容量保持率", "自放电", "电压一致性", "温度一致性", "内阻")

    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        // Positions wrap by modulo, e.g. 6.0 gives 6 % 5 = 1, the second label.
        val index = value.toInt() % labels.size
        return labels[index]
    }
}
