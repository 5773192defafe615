/*
 * Shows the sub-products of one purchase group and forwards row taps to the parent through
 * clickAction, along with the row position and the group index given at construction. The row
 * layout is fixed when the adapter is built, based on the first item's is499 flag. A full bind
 * ticks the row at selectedPosition, while a payload bind ticks a row only for payload 1 on an
 * is499 item.
 */
package com.norleria.tuantuancar.ui.adapter

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.BuyProductBean

open class BuySubItemAdapter(
    private val groupIndex: Int,
    data: ArrayList<BuyProductBean.SubProduct>
) : BaseQuickAdapter<BuyProductBean.SubProduct, BaseViewHolder>(
    if (!data.isNullOrEmpty() && data[0].is499) R.layout.item_buy_sub_item else R.layout.item_buy_sub_item2,
    data
) {

    var clickAction : (Int,BuySubItemAdapter,Int)->Unit = {position,adapter,subGroupIndex->
    }

    /**
     * -1 means no row is ticked; only full binds read this value.
     */
    var selectedPosition = -1


    override fun convert(holder: BaseViewHolder, item: BuyProductBean.SubProduct) {

        holder.setText(R.id.tv_item_1,item.sub_title)
        holder.setText(R.id.tv_item_2,item.desc)
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, so it reflects where the row sits at that
            // moment.
            clickAction(holder.layoutPosition,this,groupIndex)
        }

        val iv_buy_item_select =  holder.getView<View>(R.id.iv_buy_item_select)
        if (selectedPosition == holder.layoutPosition){

            iv_buy_item_select.isVisible = true
        }else{

            iv_buy_item_select.isGone = true
        }

        // The discount label is shown only when the item has discount text.
        if (item.discount.isNullOrEmpty()){

            holder.setVisible(R.id.tv_item_3,false)
        }else{

            holder.setVisible(R.id.tv_item_3,true)
            holder.setText(R.id.tv_item_3,item.discount)
        }

    }

    override fun convert(
        holder: BaseViewHolder,
        item: BuyProductBean.SubProduct,
        payloads: List<Any>
    ) {

        super.convert(holder, item, payloads)
        // A payload of 1 on an item that is not is499 hides the tick rather than showing it.
        if (payloads[0] == 1 && item.is499)
            holder.getView<View>(R.id.iv_buy_item_select).isVisible = true
        else  holder.getView<View>(R.id.iv_buy_item_select).isGone = true
    }
}
