/*
 * Binds each VehicleDataWapper to a row showing vehicleData.vehicleBrand as the car model and a
 * fixed logo drawable. The per-type branches for 1 and 2 are empty, so every view type gets the
 * same binding.
 */
package com.norleria.tuantuancar.ui.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.VehicleDataWapper

class VehicleDataAdapter : BaseDelegateMultiAdapter<VehicleDataWapper, BaseViewHolder>() {
    override fun convert(holder: BaseViewHolder, item: VehicleDataWapper) {
        when (holder.itemViewType) {
            1 -> {}
            2 -> {}
        }

        holder.setText(R.id.tv_car_model, item.vehicleData.vehicleBrand)
        holder.setImageResource(R.id.iv_car_logo, R.drawable.icon_basic_report_car_logo)
    }
}
