/*
 * Shows each car brand as a grid cell with its brand_name and its brand_icon image loaded by Glide
 * into the logo view.
 */
package com.norleria.tuantuancar.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.Brand

class HotCarAdapter(data: MutableList<Brand>) :
        BaseQuickAdapter<Brand, BaseViewHolder>(R.layout.item_vehicle_info_grid, data) {

    override fun convert(holder: BaseViewHolder, item: Brand) {
        holder.setText(R.id.tv_car_model, item.brand_name)

        // Glide replaces any earlier request on the recycled view, so an older icon cannot land
        // here.
        Glide.with(context).load(item.brand_icon).into(holder.getView<ImageView>(R.id.iv_car_logo))
    }
}
