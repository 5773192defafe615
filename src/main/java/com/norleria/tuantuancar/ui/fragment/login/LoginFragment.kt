/*
 * Runs SMS-code login. Typing a phone number shows the send-code button, and a throttled tap
 * validates the number and calls sendSms. The countdown starts only when smsSent emits. Login
 * checks the agreement checkbox, then both fields, copies sharedUserId from the activity-scoped
 * view model and calls loginReq. Each userInfo emission is saved, published to appViewModel and
 * opens MainActivity.
 */
package com.norleria.tuantuancar.ui.fragment.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import app.feature.CountDownHelper
import app.sdk.SdkInitializer
import app.util2.KvStorage
import com.blankj.utilcode.util.RegexUtils
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.model.UserInfo
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.showCommonMessage
import com.norleria.tuantuancar.app.ext.showMessage
import com.norleria.tuantuancar.databinding.FragmentLoginBinding
import com.norleria.tuantuancar.ui.activity.MainActivity
import com.norleria.tuantuancar.ui.activity.WebviewActivity
import com.norleria.tuantuancar.viewmodel.LoginRegisterViewModel
import toast.ToastHelper
import viewext.clickThrottled

class LoginFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginBinding>() {
    /**
     * Created lazily on the first smsSent, reused for later sends and cancelled in onDestroy.
     */
    private var countdownHelper: CountDownHelper? = null
    /**
     * Scoped to the host activity, so it holds the sharedUserId set elsewhere in that activity.
     */
    private val loginActivityViewModel: LoginRegisterViewModel by activityViewModels()

    private fun startCountdown(phone: String?) {
        if (countdownHelper == null) {
            countdownHelper = CountDownHelper(binding.sendsmsTv)
        }
        countdownHelper?.start()
    }

    override fun createObserver() {
        // Each emission, null included, is stored and published before MainActivity starts, and
        // finishing the activity removes the login screen.
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo: UserInfo? ->
            KvStorage.saveUserInfo(userInfo)
            appViewModel.userInfo.value = userInfo
            activity?.startActivity(Intent(activity, MainActivity::class.java))
            activity?.finish()
        }

        viewModel.smsSent.observe(viewLifecycleOwner) { phone: String? ->
            startCountdown(
                phone
            )
        }
        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A blank or whitespace-only number such as "  " hides the send-code button.
                binding.sendsmsTv.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown from ticking after the fragment is destroyed.
        countdownHelper?.cancel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.proxyClick = ProxyClick()
        // Taps within 5000 ms of a send are ignored, so a fast double tap sends only one code.
        binding.sendsmsTv.clickThrottled(delayMillis = 5000) {
            doSendVerifyCode()
        }
        // Gaining focus only shows a warning toast; the false result is ignored and focus is not
        // blocked.
        binding.verifyEditText.setOnFocusChangeListener { view1: View, hasFocus: Boolean ->
            handleFocusChange(
                view1,
                hasFocus
            )
        }
        binding.verifyEditText.inputType= InputType.TYPE_CLASS_NUMBER
    }

    private var isAgreementChecked = true

    /**
     * Bound as proxyClick, so the layout's click expressions call these methods.
     */
    inner class ProxyClick {
        fun toggleAgreement() {
            binding.agreementCheckbox.setChecked(!binding.agreementCheckbox.isChecked())
        }

        fun login() {
            // Agreeing in the dialog only ticks the box, and the user must tap login again.
            if (!binding.agreementCheckbox.isChecked()) {
                this@LoginFragment.showCommonMessage(
                    title = "同意协议",
                    message = "是否同意《示例应用隐私政策》",
                    "同意",
                    {
                        binding.agreementCheckbox.setChecked(true)
                    },
                    "拒绝",
                    {},
                )
                return
            }
            // Only emptiness is checked here; the phone format is checked when a code is sent or
            // the code field gains focus.
            if (viewModel.username.get().length == 0) {
                this@LoginFragment.showMessage("请填写手机号")
            } else if (binding.verifyEditText.text.toString().length == 0) {
                this@LoginFragment.showMessage("请填写验证码")
            } else {
                // Copied across before loginReq is issued, so the request's view model has the
                // activity's current value.
                viewModel.sharedUserId.value = loginActivityViewModel.sharedUserId.value
                viewModel.loginReq(viewModel.username.get(), binding.verifyEditText.text.toString())
            }
        }

        fun oneKeyLogin() {
            // When isEnvAvailable is false, login falls back to a toast about the SIM card.
            if (SdkInitializer.isEnvAvailable) {
                val intent = Intent(requireActivity(), OneKeyLoginKtActivity::class.java)
                startActivity(intent)
                requireActivity().finish()
            } else {
                ToastHelper.show("不支持一键登录，请检查SIM卡")
            }
        }

        fun openUserAgreement() {
            // Both agreement links open WebviewActivity with "url" and "title" extras.
            val intent = Intent(activity, WebviewActivity::class.java)
            intent.putExtra("url", "https://mp.vendor.example/#/agreement/15")
            intent.putExtra("title", "用户协议")
            activity?.startActivity(intent)
        }

        fun openPrivacyPolicy() {
            val intent = Intent(activity, WebviewActivity::class.java)
            intent.putExtra("url", "https://mp.vendor.example/#/privacy")
            intent.putExtra("title", "隐私政策")
            activity?.startActivity(intent)
        }
    }

    private fun handleFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            validatePhoneNumber(viewModel.username.get())
        }
    }

    /**
     * "" toasts the empty warning, and "123" fails isMobileSimple and toasts the invalid warning;
     * both return false.
     */
    private fun validatePhoneNumber(phoneNumber: String): Boolean {
        if (phoneNumber.length == 0) {
            // Show warning "Please enter the phone number"
            ToastHelper.show("请输入手机号")
            return false
        } else if (!RegexUtils.isMobileSimple(phoneNumber)) {
            ToastHelper.show("手机号不合法")
            // Show warning "Phone number is invalid"
            return false
        }
        return true
    }

    fun doSendVerifyCode() {
        // sendSms is skipped if validation fails, so no countdown starts.
        if (validatePhoneNumber(viewModel.username.get())) {
            viewModel.sendSms()
        }
    }

}
