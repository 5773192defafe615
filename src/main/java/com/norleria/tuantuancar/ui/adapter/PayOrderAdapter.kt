/*
 * Binds a purchased order into a row with number, title, optional subtitle, price, state label,
 * action label and shipping details. The state text is chosen in this order: refund status first,
 * then activation, then member type and remaining amount. The action label defaults to buy again
 * and switches to activate membership only for orders that are neither refunded nor activated.
 */
package com.norleria.tuantuancar.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.PayOrder

class PayOrderAdapter(data: ArrayList<PayOrder>) :
        BaseQuickAdapter<PayOrder, BaseViewHolder>(R.layout.item_pay_order, data) {

    override fun convert(holder: BaseViewHolder, item: PayOrder) {
        holder.setText(R.id.tv_order_num, "订单：${item.ordernumber}")
        holder.setText(R.id.tv_order_title, item.title)
        val subTitle = item.subTitle
        val desc = item?.product?.desc ?: ""
        // The subtitle line is hidden only when both parts are blank; otherwise both are joined
        // with " / ".
        val isSetSubTitleBlank = subTitle.isBlank()
        if(isSetSubTitleBlank && desc.isBlank()) {
            holder.setGone(R.id.tv_sub_title,true)
        } else {
            holder.setGone(R.id.tv_sub_title,false)
            holder.setText(R.id.tv_sub_title, subTitle + " / " + desc)
        }

        holder.setText(R.id.tv_price, item.activePrice)
        // Set on every bind so a recycled row that showed the activate label gets the default
        // back.
        holder.setText(R.id.tv_active_mem, "再次购买")
        if (item.refund_status != 0) {
            // refund_status 1 means refund in progress; any other nonzero value shows refunded.
            holder.setText(R.id.tv_state, if (item.refund_status == 1) "退款中" else "已退款")

        } else {

            if (item.activate_status != 1) {
                //未激活用显示
                holder.setText(R.id.tv_state, "待激活")
                holder.setText(R.id.tv_active_mem, "激活会员")
            } else {
                //============ 显示剩余时间 ============
                when {
                    item.member_type == 3 -> {
                        holder.setText(R.id.tv_state, "终身会员")
                    }
                    item.remain > 0 -> when {
                        item.member_type == 1 -> {
                            holder.setText(R.id.tv_state, "剩余${item.remain}次")
                        }
                        item.member_type == 2 -> {
                            holder.setText(R.id.tv_state, "剩余${item.remain}天")
                        }
                    }
                    item.remain == 0 -> {
                        holder.setText(R.id.tv_state, "已完成")
                    }
                }
            }
        }
        // Orders with source first_register hide the price and its symbol; setVisible keeps their
        // space in the layout.
        if(item.source == "first_register"){
            holder.setVisible(R.id.tv_price, false)
            holder.setVisible(R.id.tv_price_symbol , false)
        } else {
            holder.setVisible(R.id.tv_price, true)
            holder.setVisible(R.id.tv_price_symbol , true)
        }
        //=====================显示物流信息====================
        val sendExpressType = item.send_express
        val expressCompany = item.express_company
        val expressNo = item.express_no
        //==================判断是否已发货========================
        if(sendExpressType == 1 && !expressCompany.isNullOrEmpty() && !expressNo.isNullOrEmpty() && item.refund_status == 0) {
            holder.setGone(R.id.ll_express, false)
            holder.setText(R.id.tv_express,"${item.express_company}：${item.express_no}")
        } else {
            holder.setGone(R.id.ll_express, true)
        }
        //==================判断是否需要物流信息========================
        holder.setVisible(R.id.tv_addr, sendExpressType == 0 && item.user_address_id != 0L)

    }
}
