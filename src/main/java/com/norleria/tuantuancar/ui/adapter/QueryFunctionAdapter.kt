/*
 * Binds each FuncItemBean to one item_function row, using its name as the label and its iconId as
 * the image resource. Every item uses the same single layout.
 */
package com.norleria.tuantuancar.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.FuncItemBean

class QueryFunctionAdapter(data: ArrayList<FuncItemBean>) :
    BaseQuickAdapter<FuncItemBean, BaseViewHolder>(R.layout.item_function, data) {

    override fun convert(holder: BaseViewHolder, item: FuncItemBean) {
        holder.setText(R.id.tv_func_name, item.name)
        holder.setImageResource(R.id.iv_func_icon, item.iconId)
    }
}
