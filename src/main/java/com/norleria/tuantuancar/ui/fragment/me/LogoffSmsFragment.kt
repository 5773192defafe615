/*
 * Runs the account-deletion screen, where the user confirms by SMS code. The send button validates
 * the mobile number from the view model before asking for a code. Each "code sent" notification
 * starts a countdown on the send button. Submitting checks that both fields are filled, then asks
 * the view model to log off. On success, it clears the stored user info and navigates to the
 * success screen.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.showMessage
import com.norleria.tuantuancar.databinding.FragmentLogoffSmsBinding
import com.norleria.tuantuancar.viewmodel.MeViewModel
import toast.ToastHelper
import app.util2.KvStorage
import app.feature.CountDownHelper

class LogoffSmsFragment : BaseFragment<MeViewModel, FragmentLogoffSmsBinding>() {

    /**
     * Created on the first "code sent" notification, reused for later sends, and cancelled in
     * onDestroy.
     */
    private var countdown: CountDownHelper? = null

    /**
     * 输入焦点改变事件
     */
    private fun onMobileFocusChanged(v: View, hasFocus: Boolean) {
        // Validates only when the field gains focus. Its result is ignored, so any problem only
        // shows a toast.
        if (hasFocus) {
            validateMobile(viewModel.mobile.value)
        }
    }

    private fun validateMobile(mobile: String?): Boolean {
        return when {
            // A null mobile gives null == 0, which is false, so it falls through to the regex
            // branch rather than the empty-input message.
            mobile?.length == 0 -> {
                ToastHelper.show("请输入手机号")
                false
            }

            !RegexUtils.isMobileSimple(mobile) -> {
                ToastHelper.show("手机号不合法")
                false
            }

            else -> true
        }
    }

    fun sendSmsCode() {
        if (validateMobile(viewModel.mobile.value)) {
            viewModel.sendSmsLogoff()
        }
    }

    inner class ClickProxy {
        fun onSendClick() {
            sendSmsCode()
        }

        fun onSubmitClick() {
            // Submit checks only that the fields are filled, not the number format, unlike the
            // send path.
            if (viewModel.mobile.value.isNullOrEmpty()) {
                showMessage("请填写手机号")
                return
            }
            if (viewModel.smsCode.value.isNullOrEmpty()) {
                showMessage("请填写验证码")
                return
            }
            viewModel.logoff()
        }
    }

    override fun createObserver() {
        viewModel.smsLogoffSent.observe(viewLifecycleOwner) {
            // Reusing one helper means a resend restarts the same countdown on the send button.
            if (countdown == null) {
                countdown = CountDownHelper(binding.sendsmsTv)
            }
            countdown?.start()
        }

        viewModel.logoffSuccess.observe(viewLifecycleOwner) {
            // Saved user info is cleared before navigating away.
            KvStorage.saveUserInfo(null)
            nav().navigateAction(R.id.logoffSuccessFragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countdown?.cancel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.setProxyClick(ClickProxy())
        binding.phoneEditText.setOnFocusChangeListener { v, hasFocus ->
            onMobileFocusChanged(v, hasFocus)
        }
    }

    override fun lazyLoadData() {}
}
