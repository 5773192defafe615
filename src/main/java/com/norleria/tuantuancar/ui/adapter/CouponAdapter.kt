/*
 * Binds coupons into list cards showing price, number, title, unit, validity and description, with
 * the dimmed background and a hidden use button for any coupon whose status is not 0. When
 * couponType is 1 the list becomes a single-choice picker. A full bind marks the row whose id
 * equals selectedCouponId. toggleSelection then moves or clears the choice through partial
 * refreshes, where payload 0 unchecks a box and payload 1 checks it in the payload convert.
 */
package com.norleria.tuantuancar.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.wedget.CheckableImageView
import com.norleria.tuantuancar.data.model.bean.CouponBean
import app.feature.ImageOptions

class CouponAdapter(data: ArrayList<CouponBean>, private val couponType: Int = 0, private var selectedCouponId: String? = "0") :
        BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon, data) {

        /**
         * Holds a layout position, not a coupon id; -1 means nothing is selected.
         */
        private var selectedPosition = -1
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
                holder.setText(R.id.tv_price, "${item.price}")
                holder.setText(R.id.tv_no, "编号:${item.id}")
                holder.setText(R.id.tv_title, item.title)
                holder.setText(R.id.tv_unit, "优惠券/${item.unit}")
                holder.setText(R.id.tv_time, "有效期：${item.start_date}-${item.end_date}")
                holder.setText(R.id.tv_des, "说明:${item.content}")
                Glide.with(context).load(if(item.coupon_status == 0) R.drawable.img_certificate_list_bg else R.drawable.img_certificate_list_bg_off).apply(
                        ImageOptions.of(8)).into(holder.getView<ImageView>(R.id.iv_bg))
                holder.setGone(R.id.tv_gouse,item.coupon_status != 0)
                if(couponType == 1) {
                    // In picker mode the use button is hidden whatever the coupon's status is.
                    holder.setGone(R.id.tv_gouse,true)
                    holder.setVisible(R.id.iv_select_cb,true)
                    //选择模式
                    if(item?.id == selectedCouponId ) {
                        // The preselected coupon sets the selected position until the user
                        // makes a choice.
                        //设置选中位置
                        selectedPosition = holder.getLayoutPosition()
                    }
                    // Every bound row in picker mode sets its box, so a recycled view stays
                    // checked only if its position matches.
                    holder.getView<CheckableImageView>(R.id.iv_select_cb).setChecked(holder.getLayoutPosition() == selectedPosition)
                }

    }
    override fun convert(holder: BaseViewHolder, item: CouponBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
         val cb = holder.getView<CheckableImageView>(R.id.iv_select_cb) as CheckableImageView
        // Payload 0 unchecks and payload 1 checks; any other payload leaves the box as it was.
        if (payloads[0] == 0) {
            cb.setChecked(false)
        } else if (payloads[0] == 1) {
            cb.setChecked(true)
        }
    }
    /**
     * 获取当前选中的位置，无返回-1
     */
    fun getSelectedPosition():Int{
        return selectedPosition
    }
    /**
     * 设置选中的位置，可重复调用类反选
     */
    fun toggleSelection(position : Int) {
        // Cleared so that a later full rebind of the preselected coupon's row does not restore it
        // over the user's choice.
        selectedCouponId = null
        // Example: with row 2 selected, toggleSelection(2) unchecks row 2 and resets to -1, while
        // toggleSelection(5) unchecks row 2, checks row 5 and stores 5.
        if (selectedPosition == position) {
            notifyItemChanged(position,0)
            selectedPosition = -1
        } else {
            if (selectedPosition != -1) {
                notifyItemChanged(selectedPosition,0)
            }
            selectedPosition = position
            notifyItemChanged(position,1)
        }

    }
}
