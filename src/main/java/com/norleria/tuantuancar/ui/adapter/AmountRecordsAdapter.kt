/*
 * Multi-type list adapter for amount records. Each record's layoutPosition picks its layout: 0 is
 * a record row, 1 a header border, 2 a footer border. Only type 0 rows are bound, with title,
 * signed amount, time and description; border rows stay as inflated.
 */
package com.norleria.tuantuancar.ui.adapter

import android.graphics.Color
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.AmountRecords

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

class AmountRecordsAdapter(data: MutableList<AmountRecords>) : BaseDelegateMultiAdapter<AmountRecords, BaseViewHolder>(data) {
    init {
        setMultiTypeDelegate(ItemTypeResolver())
        getMultiTypeDelegate()?.run {
            addItemType(0, R.layout.item_amount_records)
            addItemType(1, R.layout.item_reward_headborder)
            addItemType(2, R.layout.item_reward_footborder)
        }
    }

    /**
     * Uses the item's layoutPosition field as the view type, so that field must be 0, 1 or 2 to
     * match a registered layout.
     */
    class ItemTypeResolver : BaseMultiTypeDelegate<AmountRecords>(){
        override fun getItemType(data: List<AmountRecords>, position: Int): Int {
            return data[position].layoutPosition
        }
    }

    companion object{
    }

    override fun convert(holder: BaseViewHolder, item: AmountRecords) {
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.tv_reward_title, item.title)//类目
                (holder.getView(R.id.tv_reward_count) as TextView).let {
                    // Positive amounts get priceColor and a plus sign, e.g. 5 shows +5. Zero and
                    // negatives are red with no added sign, e.g. -3 shows -3 and 0 shows 0.
                    it.setTextColor(if (item.amount > 0) ColorUtils.getColor(R.color.priceColor) else Color.RED)
                    it.text = if (item.amount > 0) "+${item.amount}" else {
                        "${item.amount}"
                    }
                }//金额
                holder.setText(R.id.tv_reward_time, item.created_at)//时间
                holder.setText(R.id.tv_reward_phone, item.desc)//来源
            }
            else -> {}
        }


    }

}
