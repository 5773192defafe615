/*
 * Shows withdrawal history in three layouts picked by each order's layoutPosition value: 0 is a
 * record row, 1 a head border and 2 a foot border. Only type 0 rows are filled with data, and
 * border rows keep what their layouts define.
 */
package com.norleria.tuantuancar.ui.adapter

import android.graphics.Paint
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.WithDrawOrders

class WithdrawHisAdapter(data: MutableList<WithDrawOrders>) :
    BaseDelegateMultiAdapter<WithDrawOrders, BaseViewHolder>(data) {

    companion object

    private class ItemTypeResolver : BaseMultiTypeDelegate<WithDrawOrders>() {

        override fun getItemType(data: List<WithDrawOrders>, position: Int): Int {
            // The type comes from the bean itself, and 0, 1 and 2 are the only types registered in
            // init.
            return data[position].layoutPosition

        }


    }

    init {
        setMultiTypeDelegate(ItemTypeResolver())
        getMultiTypeDelegate()?.apply {
            addItemType(0, R.layout.item_reward)
            addItemType(1, R.layout.item_reward_headborder)
            addItemType(2, R.layout.item_reward_footborder)

        }
    }


    override fun convert(holder: BaseViewHolder, item: WithDrawOrders) {
        if (holder.itemViewType != 0) {
            return
        }

        holder.setText(R.id.tv_reward_title, item.alipay_account)
        // Status 2 shows the withdraw label and greys the amount with a strike-through. Every
        // other status hides the label and uses the price color.
        holder.setGone(R.id.tv_reward_withdraw, item.withdraw_status != 2)
        val moneyView = holder.getView<TextView>(R.id.tv_reward_count)
        moneyView.text = item.amount.toString()
        if (item.withdraw_status != 2) {
            moneyView.setTextColor(ColorUtils.getColor(R.color.priceColor))
            // Both branches set color and paint flags because recycled rows keep the previous
            // row's styling.
            moneyView.paint.flags = 0

        } else {
            moneyView.setTextColor(ColorUtils.getColor(R.color.gray888Color))
            moneyView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        holder.setText(R.id.tv_reward_time, item.created_at)
        holder.setText(R.id.tv_reward_phone, "支付宝")

    }
}
