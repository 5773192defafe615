/*
 * Lets the user withdraw part of an available balance, which comes in through the fragment
 * arguments, to an Alipay account, with the amount typed on a custom keyboard. Taps reach
 * ClickHandler through data binding, and it checks the input against the balance before calling
 * withdraw2Alipay. A success result from the view model marks the account as changed and moves to
 * the shared success screen.
 */
package com.norleria.tuantuancar.ui.fragment.me

import toast.ToastHelper
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.jetpackmvvm.ext.navigateWithPopUp
import com.norleria.keyboardlib.keyboard.CumKeyboardContainer
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentWithdrawalBinding
import com.norleria.tuantuancar.viewmodel.RewardViewModel
import unnamed.DecimalInputFilter

/**
 * 提现页
 */

class WithdrawalFragment : BaseFragment<RewardViewModel, FragmentWithdrawalBinding>() {
    private var amount = 0F

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = ClickHandler()
        binding.layoutOne.isSelected = true

        arguments?.also {
            // The balance defaults to 0 when no "amount" argument is given, so any positive input
            // then fails the limit check in submitWithdraw.
            amount = it.getFloat("amount",0F)
            binding.amountText.text = amount.toString()
            val  name = it.getString("name")
            binding.nameText.text = "($name)"
        }
        binding.withdrawalInput.isCustomKeyboardEnable = true
        val cumKeyboardContainer = CumKeyboardContainer(activity,CumKeyboardContainer.KEYBOARD_TYPE)
        binding.withdrawalInput.setCmbView(cumKeyboardContainer)
        binding.layoutThree.setOnClickListener {
            binding.withdrawalInput.hideKeyboard()
        }
        val filters = arrayOf(
            DecimalInputFilter(10,2))
        binding.withdrawalInput.filters = filters
        // The callback is registered with this fragment as lifecycle owner, so it is removed along
        // with the fragment. Until then, back presses go through goBack.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })
    }
    private fun goBack(){
        // When keyboardVisible is 0, a back press only hides the custom keyboard. Otherwise it
        // navigates up, and it finishes the activity when there is no destination to pop.
        if(binding.withdrawalInput.keyboardVisible == 0){
            binding.withdrawalInput.hideKeyboard()
        }else{
            if (!nav().navigateUp()) {
                activity?.finish()
            }
        }
    }
    override fun lazyLoadData() {}

    override fun createObserver() {
        viewModel.withdrawSuccess.observe(viewLifecycleOwner, {
            // Setting accountChanged on the shared appViewModel tells its observers that the
            // balance changed, before the move to the success screen with rewardListFragment as
            // the pop-up target.
            appViewModel.accountChanged.value = true
            nav().navigateWithPopUp(
                R.id.commonSuccessFragment,
                R.id.rewardListFragment,
                Bundle().apply {
                    putString(CommonSuccessFragment.titleKey, "提现")
                    putString(CommonSuccessFragment.emptyTextKey, "提交成功，请留意账户余额")
                }
            )
        })
    }

    override fun initData() {
        super.initData()
        viewModel.queryAuthIden()
    }

    inner class ClickHandler {
        fun showAmountTab() {
            binding.layoutOne.isSelected = true
            binding.layoutTwo.isSelected = false
            binding.cornerSelectOne.isVisible = true
            binding.cornerSelectTwo.isVisible = false
        }

        fun fillAmount() {
            val content = binding.amountText.text.toString()
            // Copies the displayed balance into the input and puts the cursor after it, so the
            // whole balance is requested.
            binding.withdrawalInput.setText(content)
            binding.withdrawalInput.setSelection(content.length)
        }

        fun showAccountTab() {
            binding.layoutOne.isSelected = false
            binding.layoutTwo.isSelected = true
            binding.cornerSelectOne.isVisible = false
            binding.cornerSelectTwo.isVisible = true
        }


        /**
         * 提交 提现
         */

        fun submitWithdraw() {
            // The checks run in this order: empty amount, empty account, amount above balance.
            // Each one stops at the first failure with a toast. With a balance of 50.0, "60" is
            // rejected and "50" passes, because only a greater value fails.
            val input = binding.withdrawalInput.text.toString()
            if(TextUtils.isEmpty(input)){
                ToastHelper.show("请输入提现金额")
                return
            }
            if(TextUtils.isEmpty(binding.alipayAccountInput.text )){
                ToastHelper.show("请输入支付宝账号")
                return
            }
            if(input.toFloat() > amount){
                ToastHelper.show("输入金额大于可提现金额")
                return
            }
            viewModel.withdraw2Alipay(input.toFloat(), binding.alipayAccountInput.text.toString())
        }

        fun openWithdrawList() {
            nav().navigateAction(R.id.withDrawListFragment)
        }
    }
}
