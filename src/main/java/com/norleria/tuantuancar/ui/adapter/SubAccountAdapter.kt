/*
 * Lists sub-accounts in item_subaccount rows. tv_content joins mobile and dealer with a slash, and
 * a null field would print as the text null. tv_time shows created_at unchanged.
 */
package com.norleria.tuantuancar.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.SubAccountBean

class SubAccountAdapter(data: ArrayList<SubAccountBean>) :
    BaseQuickAdapter<SubAccountBean, BaseViewHolder>(R.layout.item_subaccount, data) {
    override fun convert(holder: BaseViewHolder, item: SubAccountBean) {
        holder.setText(R.id.tv_content, "${item.mobile}/${item.dealer}")
        holder.setText(R.id.tv_time, item.created_at)
    }
}
