/*
 * Binds each ShareItemBean to an item_share_item row, with its name as the label and its iconId as
 * the icon's image resource. Every item uses one layout.
 */
package com.norleria.tuantuancar.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.ShareItemBean

class ShareAdapter(data: ArrayList<ShareItemBean>) :
    BaseQuickAdapter<ShareItemBean, BaseViewHolder>(R.layout.item_share_item, data) {

    override fun convert(holder: BaseViewHolder, item: ShareItemBean) {
        holder.setText(R.id.tv_share_name, item.name)
        holder.setImageResource(R.id.iv_share_icon, item.iconId)
    }
}
