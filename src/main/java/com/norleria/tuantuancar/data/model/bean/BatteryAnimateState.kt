/*
 * Picks the drawable for a cell cap: a hidden state always gives the default icon, and a shown one
 * is chosen by type.
 */
package com.norleria.tuantuancar.data.model.bean

import com.norleria.tuantuancar.R

data class BatteryAnimateState(var type: Int, var isShow: Boolean) {
    val batteryIcon: Int get() {
        if (!isShow) {
            return R.drawable.icon_special_report_cell_cap_default // default
        }
        // Types -1, 1, 2 and 3 map to fault icons, while 0 and every other type give the normal
        // icon.
        return when (type) {
            -1 -> R.drawable.icon_special_report_cell_cap_fault
            1 -> R.drawable.icon_special_report_cell_cap_fault1
            2 -> R.drawable.icon_special_report_cell_cap_fault2
            3 -> R.drawable.icon_special_report_cell_cap_fault3
            else-> R.drawable.icon_special_report_cell_cap_normal// normal
        }
    }
}
