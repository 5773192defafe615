/*
 * Lets the user enter an amount with a custom keypad and recharge through Alipay or WeChat Pay,
 * then reacts to the outcome. Clicks from the layout reach RechargePayActions through the binding
 * listener. submitRecharge hands the amount to RewardViewModel, whose aliPayInfo or wechatPayInfo
 * emission starts the matching payment call. The Alipay result comes back to handlePayResult,
 * while the WeChat outcome arrives later through the shared payStatus value, and the success paths
 * set paySuccessEvent for other screens.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateWithPopUp
import com.norleria.keyboardlib.keyboard.CumKeyboardContainer
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.showCommonMessage
import com.norleria.tuantuancar.app.ext.showMessage
import com.norleria.tuantuancar.data.model.bean.PayResult
import com.norleria.tuantuancar.databinding.FragmentRechargeBinding
import com.norleria.tuantuancar.viewmodel.RewardViewModel
import app.feature.PayManager
import app.feature.WechatPayHelper
import unnamed.DecimalInputFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RechargeFragment : BaseFragment<RewardViewModel, FragmentRechargeBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        binding.listener = RechargePayActions()
        arguments?.let {
            binding.amountText.text = it.getString("amount", "")
        }
        binding.withdrawalEdit.setCustomKeyboardEnable(true)
        val container =
            CumKeyboardContainer(activity, CumKeyboardContainer.KEYBOARD_TYPE_DEFAULT)
        binding.withdrawalEdit.setCmbView(container)
        //点击空白处收起自定义键盘
        binding.rootLayout.setOnClickListener { binding.withdrawalEdit.hideKeyboard() }
        // The edit's input is limited by a DecimalInputFilter built with 10 and 2, and this array
        // replaces any filters the view had before.
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] =
            DecimalInputFilter(10, 2)
        binding.withdrawalEdit.filters = filters
        // The callback is registered with this fragment as owner, so it goes away with it. The
        // first Back press only closes a visible custom keyboard, and when there is nothing to
        // navigate up to, the activity is finished.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (binding.withdrawalEdit.getKeyboardVisible() == View.VISIBLE) {
                        binding.withdrawalEdit.hideKeyboard()
                    } else if (!nav().navigateUp()) {
                        activity?.finish()
                    }
                }
            })

        // 初始化选择默认支付方式
        binding.wechatCheckBox.setChecked(true)
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel.queryAuthIden()
    }


    // --- 处理支付宝回调 ---
    fun handlePayResult(payResult: PayResult) {
        // Status "9000" posts paySuccessEvent and leaves this screen; any other status, including
        // a null one, only shows a failure message.
        val resultInfo = payResult.result
        val resultStatus = payResult.resultStatus
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            appViewModel.paySuccessEvent().value = true
            nav().navigateUp()
        } else {
            showMessage("未支付成功！")

        }
    }

    override fun initData() {
    }

    override fun createObserver() {
        viewModel.withdrawSuccess.observe(viewLifecycleOwner) {
            appViewModel.paySuccessEvent().value = true
            // Withdrawal success opens the common success page and pops the back stack up to
            // rewardListFragment, passing the title and message under CommonSuccessFragment's
            // keys.
            nav().navigateWithPopUp(
                R.id.commonSuccessFragment,
                R.id.rewardListFragment,
                Bundle().apply {
                    putString(CommonSuccessFragment.titleKey, "提现")
                    putString(CommonSuccessFragment.emptyTextKey, "提交成功，请留意账户余额")
                },
            )
        }

        viewModel.aliPayInfo.observe(viewLifecycleOwner) {
            // The Alipay call runs on the IO dispatcher so it does not block the main thread; its
            // result is handled back on Main, and a null result is ignored.
            lifecycleScope.launch(Dispatchers.IO) {
                val result = PayManager.pay(it.order_string!!, activity)
                withContext(Dispatchers.Main) {
                    result?.run { handlePayResult(result) }
                }
            }
        }
        viewModel.wechatPayInfo.observe(viewLifecycleOwner) {
            WechatPayHelper.pay(it!!)
        }
        appViewModel.payStatus.observe(viewLifecycleOwner) {
            // 0 means failure, -1 means cancel and 1 means success, where navigating up waits for
            // the dialog's positive button; any other value is ignored.
            when (it) {
                0 -> {
                    showMessage("支付失败")
                }
                -1 -> {
                    showMessage("支付取消")
                }
                1 -> {
                    showCommonMessage("支付成功", "您已支付成功", positiveAction = {
                        nav().navigateUp()
                    })
                }
            }
        }
    }


    inner class RechargePayActions {

        /**
         * 支付宝
         */
        fun selectFirstPayMethod() {
            // Returning when this box is already checked keeps the two boxes exclusive and stops a
            // repeat click from toggling them; the WeChat method mirrors this.
            if (binding.alipayCheckBox.isChecked()) return
            binding.wechatCheckBox.setChecked(false)
            binding.alipayCheckBox.setChecked(true)
        }

        /**
         * 微信
         */
        fun selectSecondPayMethod() {
            if (binding.wechatCheckBox.isChecked()) return
            binding.wechatCheckBox.setChecked(true)
            binding.alipayCheckBox.setChecked(false)
        }

        /**
         * 提交
         */
        fun submitRecharge() {
            val amount: String = binding.withdrawalEdit.text.toString()
            // Empty input and text that is not a number, such as ".", are rejected here.
            if (TextUtils.isEmpty(amount) || amount.toFloatOrNull() == null) {
                showMessage("请输入充值金额")
            } else {
                // Alipay is used if its box is checked, and if neither box is checked nothing is
                // sent. An entry such as "12.5" reaches the view model as 12.5f.
                if (binding.alipayCheckBox.isChecked()) {
                    //支付宝
                    viewModel.rechargeUseAlipay(amount.toFloat())
                } else if (binding.wechatCheckBox.isChecked()) {
                    //微信
                    viewModel.rechargeUseWechat(amount.toFloat())

                }
            }

        }
    }


}
