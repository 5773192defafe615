/*
 * Adapter for battery group rows in the item_battery_group_bad layout. It binds each
 * BatteryGroupBean's category, title and subtitle to three text views, and its background resource
 * to the row root.
 */
package com.norleria.tuantuancar.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.BatteryGroupBean

class BatteryBadGroupAdapter (data: ArrayList<BatteryGroupBean>)
    : BaseQuickAdapter<BatteryGroupBean, BaseViewHolder>(R.layout.item_battery_group_bad, data){
    override fun convert(holder: BaseViewHolder, item: BatteryGroupBean) {
        holder.setText(R.id.tv_summary,item.category)
            .setText(R.id.tv_v,item.title)
            .setText(R.id.tv_group_index, item.subTitle)
            .setBackgroundResource(R.id.item_root,item.background)
    }
}
