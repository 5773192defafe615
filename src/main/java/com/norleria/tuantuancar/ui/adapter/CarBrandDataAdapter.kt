/*
 * Lists car brands with two layouts: hot brands get a grid-style item, and other brands get a list
 * item that also shows the series count. The brand name and icon are bound the same way for both.
 * getPositionForSection maps an index letter's character code to the first brand filed under it,
 * so the list can jump to that letter.
 */
package com.norleria.tuantuancar.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.Brand
import java.util.Locale

class CarBrandDataAdapter(data: MutableList<Brand>) :
    BaseDelegateMultiAdapter<Brand, BaseViewHolder>(data){
    private val typeHot = 1//热门品牌
    private val typeNormal = 2//普通品牌

    init {

       this.setMultiTypeDelegate(object : BaseMultiTypeDelegate<Brand>() {
           override fun getItemType(data: List<Brand>, position: Int): Int {
               // Each brand's own isHot flag picks its layout, so hot and normal brands can be
               // interleaved in any order.
               return if (data[position].isHot) typeHot else typeNormal
           }
       })

        //Register a layout for each item type on the multi-type delegate
        getMultiTypeDelegate()?.let {
            it.addItemType(typeHot, R.layout.item_vehicle_info_grid) //热门品牌
            it.addItemType(typeNormal, R.layout.item_vehicle_info) //普通品牌
        }

    }
    override fun convert(holder: BaseViewHolder, item: Brand) {
        when (holder.itemViewType) {
            typeHot -> {

            }
            typeNormal -> {
                // series_count is turned into text because setText also accepts an Int as a string
                // resource id.
                holder.setText(R.id.tv_next_count, item.series_count.toString())
            }
        }
        holder.setText(R.id.tv_car_model, item.brand_name)
        // Use Glide to load pictures
        Glide.with(context)
            .load(item.brand_icon)
            .into(holder.getView<ImageView>(R.id.iv_car_logo))
    }
    fun getPositionForSection(section: Int): Int {
        for (i in 0 until this.itemCount) {
            // Compares the upper-cased first character of letters with section. For example,
            // section 66 ('B') matches the first brand whose letters starts with b or B, and -1 is
            // returned when no brand matches.
            if ("${getItem(i).letters}".uppercase(Locale.ROOT)[0].code == section) {
                return i
            }
        }
        return -1
    }
}
