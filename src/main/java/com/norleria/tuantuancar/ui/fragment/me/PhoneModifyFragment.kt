/*
 * Changes the account's phone number. The user enters a new number and requests an SMS code, which
 * is sent only after the number passes local checks. When the view model reports the SMS was sent,
 * a countdown starts on the send button. Submitting sends the number and code, and the next
 * userInfo emission is taken as success: the page shows the number, navigates back and toasts.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import com.blankj.utilcode.util.RegexUtils
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.showMessage
import com.norleria.tuantuancar.databinding.FragmentPhoneModifyBinding
import com.norleria.tuantuancar.viewmodel.MeViewModel
import app.feature.CountDownHelper
import toast.ToastHelper

/**
 * 修改手机号
 */
class PhoneModifyFragment : BaseFragment<MeViewModel, FragmentPhoneModifyBinding>() {

    /**
     * Created on the first SMS-sent emission and reused for later sends. It is cancelled in
     * onDestroy.
     */
    private var countdownHelper: CountDownHelper? = null

    override fun createObserver() {
        // Any emission counts as success, so the page closes even though the text was just
        // updated.
        viewModel.userInfo.observe(viewLifecycleOwner) {
            binding.hintText.text = it?.mobile
            nav().navigateUp()
            ToastHelper.showSuccess("手机号修改成功")
        }
        viewModel.smsModifySent.observe(viewLifecycleOwner) {
            if (countdownHelper == null) {
                countdownHelper = CountDownHelper(binding.sendsmsTv)
            }
            countdownHelper?.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownHelper?.cancel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            viewModel = this@PhoneModifyFragment.viewModel
            listener = PhoneModifyHandler()
        }
        appViewModel.userInfo.value?.let {
            binding.hintText.text = it.mobile
        }
        // Validates the number as soon as the code field gains focus. The result is only used for
        // its error toasts.
        binding.codeEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val mobileData = viewModel.newMobile.value
                checkMobile(mobileData)
            }
        }
    }

    override fun initData() {
    }

    /**
     * 验证手机号是否合法,并给予提示
     */
    private fun checkMobile(mobileData: String?): Boolean {
        // A null number skips the empty check and falls through to the later checks.
        mobileData?.let {
            if (mobileData.isEmpty()) {
                ToastHelper.showError("请输入手机号")
                return false
            }
        }
        // Rejects a number equal to the stored one. A null number also matches when the stored
        // mobile is null.
        if (mobileData == appViewModel.userInfo.value?.mobile) {
            ToastHelper.showError("修改手机号跟原手机号相同")
            return false
        }
        if (!RegexUtils.isMobileSimple(mobileData)) {
            ToastHelper.showError("手机号不合法")
            return false
        }
        return true
    }

    /**
     * The SMS request is sent only when every check in checkMobile passes.
     */
    fun verifyMobile() {
        val mobileData = viewModel.newMobile.value
        if (checkMobile(mobileData)) {
            viewModel.sendSmsModifyMobile()
        }
    }

    inner class PhoneModifyHandler {

        fun onSendSmsClick() {
            verifyMobile()
        }

        /**
         * Submit checks only that both fields are non-empty. It does not rerun checkMobile.
         */
        fun onSubmitClick() {
            if (!viewModel.newMobile.value.isNullOrEmpty()) {
                if (!viewModel.smsCode.value.isNullOrEmpty()) {
                    viewModel.modifyMobile()
                } else showMessage("请填写验证码")
            } else showMessage("请填写手机号")
        }

    }
}
