/*
 * Binds each VehicleMenu's chinese text into tvName. The constructor is protected and gives the
 * base adapter no data list.
 */
package com.norleria.tuantuancar.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallalor.mds.sdk.xml.model.VehicleMenu
import com.norleria.tuantuancar.R

class SubVehicleAdapter protected constructor() :
    BaseQuickAdapter<VehicleMenu, BaseViewHolder>(0, null) {

    override fun convert(holder: BaseViewHolder, item: VehicleMenu) {
        holder.setText(R.id.tvName, item.chinese)
    }
}
