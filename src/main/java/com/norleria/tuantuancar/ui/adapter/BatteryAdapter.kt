/*
 * Adapter that shows one battery image for each BatteryAnimateState item.
 */
package com.norleria.tuantuancar.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.BatteryAnimateState

class BatteryAdapter(data: ArrayList<BatteryAnimateState>)
    : BaseQuickAdapter<BatteryAnimateState, BaseViewHolder>(R.layout.item_battery, data) {
    override fun convert(holder: BaseViewHolder, item: BatteryAnimateState) {
        holder.setImageResource(R.id.iv_battery,item.batteryIcon)
    }
    /**
     * Partial updates ignore the payloads and set the same icon as a full bind, so any payload
     * notify only refreshes the image.
     */
    override fun convert(holder: BaseViewHolder, item: BatteryAnimateState, payloads: List<Any>) {
        holder.setImageResource(R.id.iv_battery,item.batteryIcon)
    }
}
