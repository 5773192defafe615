/*
 * Dialog asking whether to activate a purchased membership package, filled in from arguments that
 * carry the order id, status and remark. Activate calls ActiveViewModel.activeOrder. When
 * resultLiveData emits, the dialog dismisses itself and navigates to the purchase success screen,
 * popping back to the main fragment. Cancel only dismisses.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import androidx.lifecycle.Observer
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateWithPopUp
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseDialogFragment
import com.norleria.tuantuancar.databinding.FragmentActiveDialogBinding
import com.norleria.tuantuancar.viewmodel.ActiveViewModel

class ActiveDialogFragment :
    BaseDialogFragment<ActiveViewModel, FragmentActiveDialogBinding>() {

    override fun lazyLoadData() {

    }

    override fun createObserver() {
        // Any emitted value is treated as success; the bundle supplies the success tip text and
        // turns the check mark off.
        viewModel.resultLiveData.observe(this, Observer { result ->
            dismiss()
            nav().navigateWithPopUp(
                R.id.buySuccessFragment,
                R.id.mainfragment,
                Bundle().apply {
                    putString("SUEECSS_TIPS", "会员激活成功")
                    putBoolean("IS_SHOW_CHECK", false)
                }
            )

        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.clickCallback = ActiveDialogActions()
        binding.viewModel = viewModel
        // Without arguments the view model keeps its existing values. With arguments, a missing
        // int key reads as 0, which selects the s1 icon below.
        arguments?.let { bundle ->
            viewModel.orderId = bundle.getString(orderNumberKey)
            viewModel.status = bundle.getInt(orderTypeKey)
            viewModel.remark = bundle.getString(orderTitleKey)
        }
        // Status 1 picks the s2 icon; every other value, including 0, uses s1.
        if (viewModel.status == 1) {
            binding.ivActiveIcon.setImageResource(R.drawable.icon_dialog_vip_activate_s2)
        } else {
            binding.ivActiveIcon.setImageResource(R.drawable.icon_dialog_vip_activate_s1)
        }
        // 根据套餐备注设置小标题
        binding.tvSubtitle.text = "是否激活使用已购的${viewModel.remark}套餐"

    }

    inner class ActiveDialogActions {
        /**
         * 激活
         */
        fun onActivate() {
            // No result is handled here; the outcome comes back through resultLiveData, which
            // createObserver watches.
            viewModel.activeOrder()
        }

        /**
         * 取消激活对话框
         */
        fun onCancel() {
            dismiss()
        }
    }

    /**
     * Argument keys that the caller must use when building this dialog's bundle.
     */
    companion object {
        val orderNumberKey = "ordernumber"
        val orderTypeKey = "orderType"
        val orderTitleKey = "orderTitle"

    }
}
