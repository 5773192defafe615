/*
 * Multi-type adapter for battery groups where only summary rows (view type 1) get the category
 * text.
 */
package com.norleria.tuantuancar.ui.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.BatteryGroupBean

class BatteryGroupAdapter : BaseDelegateMultiAdapter<BatteryGroupBean, BaseViewHolder>(){
    private var normalType = 0
    private var summaryType = 1
    override fun convert(holder: BaseViewHolder, item: BatteryGroupBean) {
        when (holder.itemViewType) {
            normalType -> {

            }
            summaryType -> {
                holder.setText(R.id.tv_summary,item.category)
            }
            else -> {}
        }
        // Runs for every view type, so each row layout needs item_root, tv_v and tv_group_index
        // views.
        holder.setBackgroundResource(R.id.item_root,item.background)
            .setText(R.id.tv_v,item.title)
            .setText(R.id.tv_group_index, item.subTitle)
    }
}
