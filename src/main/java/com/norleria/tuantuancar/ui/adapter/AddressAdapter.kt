/*
 * List adapter for addresses. It fills the area, address and name-plus-phone text, and marks the
 * radio image selected for the default address. A partial bind with payload 1 refreshes only that
 * mark.
 */
package com.norleria.tuantuancar.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.AddressBean

class AddressAdapter(data: ArrayList<AddressBean>) :
    BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address, data) {
    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setText(R.id.tv_area, item.province2Area)
            .setText(R.id.tv_addr, item.address)
            .setText(R.id.tv_name_phone, "${item.name}  ${item.mobile}")
            .getView<ImageView>(R.id.iv_rb).apply {
                item.also { isSelected = it.is_default == 1 }
            }
    }

    override fun convert(holder: BaseViewHolder, item: AddressBean, payloads: List<Any>) {
        // Only the first payload is checked. A value of 1 rebinds just the default mark and leaves
        // the texts as they are; any other value changes nothing.
        if (payloads[0] == 1) {
            holder.getView<ImageView>(R.id.iv_rb).apply {
                item.also { isSelected = it.is_default == 1 }
            }
        }
    }
}
