/*
 * Lists selected cars as brand and model rows with one check mark and an arrow on the last row
 * only. The checked row is the index in selectedPosition. It starts at 0, so the first row stays
 * marked until a caller sets another index and refreshes the list.
 */
package com.norleria.tuantuancar.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.SelectedCarInfo

class VinPayAdapter(data: ArrayList<SelectedCarInfo>) :
    BaseQuickAdapter<SelectedCarInfo, BaseViewHolder>(R.layout.item_vin_pay, data) {

    private var selectedPosition = 0
    override fun convert(holder: BaseViewHolder, item: SelectedCarInfo) {
        holder.setText(R.id.tv_vin_pay_title,item.brand_name)
        holder.setText(R.id.tv_vin_pay_sub_title,item.model_name)
        holder.setGone(R.id.iv_buy_item_select,selectedPosition != holder.layoutPosition)
        // With three rows only position 2 keeps its arrow, and an empty list binds no rows at all.
        holder.setGone(R.id.iv_arrow,holder.layoutPosition != data.size -1)

    }


    override fun convert(holder: BaseViewHolder, item: SelectedCarInfo, payloads: List<Any>) {
        super.convert(holder, item, payloads)

        holder.setText(R.id.tv_vin_pay_title,item.brand_name)
        holder.setText(R.id.tv_vin_pay_sub_title,item.model_name)
        holder.setGone(R.id.iv_buy_item_select,selectedPosition != holder.layoutPosition)
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Stores the index without notifying, so the caller must refresh the old and new rows to move
     * the mark.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }



}
