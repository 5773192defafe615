/*
 * Adapter for battery group rows in the item_battery_group layout. It sets the row background,
 * title and subtitle, and colors both texts with the item's textColor. Unlike
 * BatteryBadGroupAdapter, it shows no category.
 */
package com.norleria.tuantuancar.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.BatteryGroupBean

class BatteryGoodGroupAdapter(data: ArrayList<BatteryGroupBean>)
    : BaseQuickAdapter<BatteryGroupBean, BaseViewHolder>(R.layout.item_battery_group, data){
    override fun convert(holder: BaseViewHolder, item: BatteryGroupBean) {
        holder.setBackgroundResource(R.id.ll_root,item.background)
            .setText(R.id.tv_v,item.title)
            .setText(R.id.tv_group_index, item.subTitle)
            .setTextColor(R.id.tv_v,item.textColor)
            .setTextColor(R.id.tv_group_index, item.textColor)
       }
}
