/*
 * Shows each CarSeriesResponse as one item_sub_vehicle row whose tvName text is series_name. No
 * other field is bound, and every row uses the same layout.
 */
package com.norleria.tuantuancar.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.CarSeriesResponse

class SeriesCarAdapter(data: ArrayList<CarSeriesResponse>) :
    BaseQuickAdapter<CarSeriesResponse, BaseViewHolder>(R.layout.item_sub_vehicle, data) {
    override fun convert(holder: BaseViewHolder, item: CarSeriesResponse) {
        holder.setText(R.id.tvName, item.series_name)
    }
}
