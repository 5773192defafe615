/*
 * Supplies a new BatteryAdapter, backed by an empty list, each time it is invoked.
 */
package com.norleria.tuantuancar.ui.fragment.query

import com.norleria.tuantuancar.ui.adapter.BatteryAdapter

internal object BatteryAdapterProvider : () -> BatteryAdapter {
    override fun invoke() = BatteryAdapter(arrayListOf())
}
