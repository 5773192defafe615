/*
 * Shows the outcome of a paid query: the car logo, model name, price and VIN from the "orderData"
 * argument, plus a status block chosen by the "isSuccess" flag. When the flag is set, the block
 * says the query is running (5–30 minutes) and that the fee is refunded if it fails. Otherwise the
 * block says the query failed and the fee was refunded, and its second line becomes a tappable
 * "remind update" link. The layout binding receives a RefreshEvent in initView. createObserver and
 * lazyLoadData do nothing.
 */
package com.norleria.tuantuancar.ui.fragment.query.weibao

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.data.model.bean.ReportHisBean
import com.norleria.tuantuancar.databinding.FragmentWeibaoSuccessBinding
import com.norleria.tuantuancar.viewmodel.BuyViewModel
import toast.ToastHelper

class WeibaoPaySuccessFragment : BaseFragment<BuyViewModel, FragmentWeibaoSuccessBinding>()  {
    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setRefreshEvent(RefreshEvent())

        if (arguments != null) {
            // getBoolean returns false for a missing key, so arguments without "isSuccess" show
            // the failed state.
            val isSuccess = requireArguments().getBoolean("isSuccess")
            val orderData = arguments?.getParcelable<ReportHisBean?>("orderData")

            // If orderData is absent, the header views keep their layout defaults, but the status
            // block below is still filled in.
            if (orderData != null) {
                Glide.with(this).load(orderData.getCarLogo()).into(binding.successIcon)
                binding.titleText.setText(orderData?.getVehicleData()?.model_name)
                binding.subtitleText.setText("${orderData?.price}")
                binding.backText.setText("VIN:${orderData?.vin}")
            }

            // Success here means the query was accepted and is still in progress, not that a
            // result exists.
            if (isSuccess) {
                binding.orderText.setText("查询中，预计5-30分钟")
                binding.amountText.setText("若查询失败，费用将退回原账户")
                binding.statusIcon.setImageResource(R.drawable.icon_feedback_repair_ing)
            } else {
                binding.statusIcon.setImageResource(R.drawable.icon_feedback_repair_fail)
                binding.orderText.setText("查询失败，费用已退回")
                binding.amountText.setText("提醒更新")
                binding.amountText.setTextColor(ColorUtils.getColor(R.color.mainColor))

                // Only the failure branch attaches this listener, so in the success state tapping
                // amountText does nothing.
                binding.amountText.setOnClickListener {
                    remindUpdate(it)
                }
            }

        }
    }


    /**
     * Only shows a confirmation toast; nothing else runs here.
     */
    private fun remindUpdate(it: View) {
        ToastHelper.showToast("已提醒更新")
    }

    override fun lazyLoadData() {

    }


    /**
     * An instance is handed to the layout through setRefreshEvent, but it has no members for the
     * layout to call.
     */
    inner class RefreshEvent{

    }
}
