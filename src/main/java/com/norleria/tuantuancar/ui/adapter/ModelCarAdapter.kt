/*
 * Lists the models of a car series, binding only each model's model_name into the row's name text;
 * other views keep their layout defaults.
 */
package com.norleria.tuantuancar.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.CarSeriesResponse

/**
 * 车型列表
 **/
class ModelCarAdapter(data: ArrayList<CarSeriesResponse.Model>) :
        BaseQuickAdapter<CarSeriesResponse.Model, BaseViewHolder>(R.layout.item_sub_vehicle, data) {

    override fun convert(holder: BaseViewHolder, item: CarSeriesResponse.Model) {
        holder.setText(R.id.tvName, item.model_name)

    }
}
