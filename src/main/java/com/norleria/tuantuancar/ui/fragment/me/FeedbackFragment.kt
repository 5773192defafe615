/*
 * Feedback form with four type options, each shown as a selectable view. selectedType stores the
 * chosen index into feedbackTypes. submitFeedback checks the content and contact phone, then posts
 * the type text, content and phone. When feedbackSubmitted emits, the screen moves to
 * commonSuccessFragment, popping up to mainfragment.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import com.blankj.utilcode.util.RegexUtils
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateWithPopUp
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentFeedbackBinding
import com.norleria.tuantuancar.viewmodel.MeViewModel
import toast.ToastHelper

class FeedbackFragment : BaseFragment<MeViewModel, FragmentFeedbackBinding>() {
    override fun createObserver() {
        // The emitted state is ignored; any emission navigates.
        viewModel.feedbackSubmitted.observe(viewLifecycleOwner) { state ->
            nav().navigateWithPopUp(
                R.id.commonSuccessFragment,
                R.id.mainfragment
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both binding variables must be set before the layout can call into the handler.
        binding.setFeedbackViewModel(viewModel)
        // 设置数据绑定变量
        binding.setFeedbackHandler(ClickHandler())

        // 初始化默认选中项
        binding.feedbackTextA.isSelected = true
    }

    inner class ClickHandler {

        fun submitFeedback() {
            // Unlike the dealer screen, isNullOrEmpty lets whitespace-only content through.
            if (binding.feedbackEditText.text.isNullOrEmpty()) {
                ToastHelper.showError("请输入反馈内容")
                return
            }
            // The contact field must pass utilcode's simple mobile-number pattern. An empty field
            // fails, so a phone number is required.
            if (!RegexUtils.isMobileSimple(binding.feedbackContactEditText.text)) {
                ToastHelper.showError("请输入正确的手机号")
                return
            }
            // 提交反馈
            viewModel.postFeedback(feedbackTypes[selectedType], binding.feedbackEditText.text.toString(), binding.feedbackContactEditText.text.toString())
        }


        /**
         * Each select method marks exactly one of the four views and stores its index, 0 to 3, in
         * the same order as feedbackTypes.
         */
        fun selectQueryType() {
            binding.feedbackTextA.isSelected = true
            binding.feedbackTextB.isSelected = false
            binding.feedbackTextC.isSelected = false
            binding.feedbackTextD.isSelected = false
            selectedType = 0
        }

        fun selectMemberType() {
            binding.feedbackTextA.isSelected = false
            binding.feedbackTextB.isSelected = true
            binding.feedbackTextC.isSelected = false
            binding.feedbackTextD.isSelected = false
            selectedType = 1
        }

        fun selectPromoType() {
            binding.feedbackTextA.isSelected = false
            binding.feedbackTextB.isSelected = false
            binding.feedbackTextC.isSelected = true
            binding.feedbackTextD.isSelected = false
            selectedType = 2
        }

        fun selectOtherType() {
            binding.feedbackTextA.isSelected = false
            binding.feedbackTextB.isSelected = false
            binding.feedbackTextC.isSelected = false
            binding.feedbackTextD.isSelected = true
            selectedType = 3
        }
    }

    /**
     * Starts at 0 to match feedbackTextA, which initView marks selected.
     */
    var selectedType: Int = 0
    /**
     * The list is looked up by selectedType, so its order must match the select methods. The
     * string itself is what gets posted as the type.
     */
    val feedbackTypes = arrayListOf("查询问题", "会员问题", "推广问题", "其他问题")
    override fun lazyLoadData() {

    }
}
