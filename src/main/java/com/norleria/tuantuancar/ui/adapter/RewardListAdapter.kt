/*
 * Shows reward orders in three row layouts. ItemTypeResolver returns each item's layoutPosition as
 * its view type, and init maps 0 to a reward row, 1 to a head border and 2 to a foot border. Only
 * type 0 binds data. In that row, withdraw_status 2 shows the withdraw label and draws the amount
 * gray and struck through. Any other status, including null, hides the label and uses the price
 * color.
 */
package com.norleria.tuantuancar.ui.adapter

import android.graphics.Paint
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.PromotionOrders

class RewardListAdapter(data: MutableList<PromotionOrders>) :
    BaseDelegateMultiAdapter<PromotionOrders, BaseViewHolder>(data) {
    /**
     * The delegate has to be set before addItemType, because the types are registered on the
     * delegate that getMultiTypeDelegate returns. A layoutPosition outside 0 to 2 has no layout
     * registered.
     */
    init {
        setMultiTypeDelegate(ItemTypeResolver())
        getMultiTypeDelegate()?.apply {
            addItemType(0, R.layout.item_reward)
            addItemType(1, R.layout.item_reward_headborder)
            addItemType(2, R.layout.item_reward_footborder)
        }
    }

    override fun convert(holder: BaseViewHolder, item: PromotionOrders) {
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.tv_reward_title, item.title)
                holder.setGone(
                    R.id.tv_reward_withdraw,
                    item.withdraw_status == null || item.withdraw_status != 2
                )
                holder.getView<TextView>(R.id.tv_reward_count).let {
                    it.text = "+${item.withdraw_amount}"
                    if (item.withdraw_status == null || item.withdraw_status != 2) {
                        it.setTextColor(ColorUtils.getColor(R.color.priceColor))
                        // Flags are cleared because a recycled TextView may still carry the
                        // strike-through from a status-2 row.
                        it.paint.flags = 0
                    } else {
                        it.setTextColor(ColorUtils.getColor(R.color.gray888Color))
                        it.paint.apply {
                            flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                        }
                    }
                }
                holder.setText(R.id.tv_reward_time, item.created_at)
                holder.setText(R.id.tv_reward_phone, item.mobile)
            }
            1 -> {

            }
            2 -> {

            }

        }

    }


    private class ItemTypeResolver : BaseMultiTypeDelegate<PromotionOrders>() {
        override fun getItemType(data: List<PromotionOrders>, position: Int): Int {
            return data[position].layoutPosition
        }

    }

    companion object
}
