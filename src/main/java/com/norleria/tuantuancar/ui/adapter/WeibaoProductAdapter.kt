/*
 * Shows service price options as title, description and price rows and marks one as chosen. A full
 * bind marks the row whose adapter position equals selectedPosition. A partial bind moves the
 * choice: payload 1 marks the row and records its position, and any other payload unmarks it.
 */
package com.norleria.tuantuancar.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.WeiBaoProductBean

open class WeibaoProductAdapter(
    data: ArrayList<WeiBaoProductBean.Price>
) : BaseQuickAdapter<WeiBaoProductBean.Price, BaseViewHolder>(R.layout.item_weibao_product, data) {

    // 初始化或默认选中的位置
    private var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: WeiBaoProductBean.Price) {
        holder.setText(R.id.tv_item_1,item.title)
        holder.setText(R.id.tv_item_2,item.desc)
        val markView = holder.getView<View>(R.id.iv_buy_item_select)
        if (selectedPosition == holder.adapterPosition){
            markView.visibility = View.VISIBLE
        }else{
            markView.visibility = View.GONE
        }
        holder.setText(R.id.tv_item_3,item.price.toString())

    }

    override fun convert(
        holder: BaseViewHolder, item: WeiBaoProductBean.Price, payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only the first payload is read. To move the mark, a caller notifies the old row with any
        // value but 1 and the new row with 1.
        val update = payloads[0]
        val markView = holder.getView<View>(R.id.iv_buy_item_select)
        if (update == 1) {
            selectedPosition = holder.adapterPosition
            markView.visibility = View.VISIBLE

        } else {
            markView.visibility = View.GONE
        }
    }
}
