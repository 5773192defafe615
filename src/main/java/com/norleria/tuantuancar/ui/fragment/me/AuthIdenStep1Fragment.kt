/*
 * Runs the first identity step: it collects a name and an ID-card number, checks them, and starts
 * face verification through ZIMFacade. ZIMFacade is installed in initView before its meta info is
 * read, and that meta info is sent with the name and number to viewModel.getCertifyId. The
 * returned certify id starts ZIMFacade verification, and a code of 1000 makes the view model query
 * the final result. A true result moves to authIdenFragment, popping up to mainfragment, and
 * passes along the name and number saved when submit was tapped.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.alipay.face.api.ZIMResponse
import com.aliyun.aliyunFaceDemo.AliFaceViewModel
import com.blankj.utilcode.util.RegexUtils
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateWithPopUp
import com.norleria.keyboardlib.keyboard.CumKeyboardContainer
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.showMessage
import com.norleria.tuantuancar.databinding.FragmentIdenAuthStep1Binding
import app.util2.AppLog
import toast.ToastHelper

class AuthIdenStep1Fragment : BaseFragment<AliFaceViewModel, FragmentIdenAuthStep1Binding>() {
    /**
     * Read once in initView after install; submit sends an empty string in its place if it is
     * still null.
     */
    private var metaInfos: String? = null
    private var  userName = ""
    private var  idNumber = ""
    override fun initView(savedInstanceState: Bundle?) {
        ZIMFacade.install(requireContext())
        metaInfos = ZIMFacade.getMetaInfos(requireContext())

        // The ID field uses the custom ID-card keyboard container instead of the system keyboard.
        binding.inputEdit.setCustomKeyboardEnable(true)
        val container = CumKeyboardContainer(activity, CumKeyboardContainer.TYPE_ID_CARD)
        binding.inputEdit.setCmbView(container)
        binding.closeKeyboardButton.setOnClickListener {
            binding.inputEdit.hideKeyboard()
        }
        // The length filter caps input at 18 characters, the longer of the two ID formats accepted
        // on submit.
        binding.inputEdit.filters = arrayOf(InputFilter.LengthFilter(18))
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                val text = binding.inputEdit.text
                // The clear button shows only while the field is enabled and holds text, so an
                // emptied or disabled field hides it.
                if (binding.inputEdit.isEnabled && !text.isNullOrEmpty()) {
                    binding.clearButton.visibility = View.VISIBLE
                } else {
                    binding.clearButton.visibility = View.GONE
                }
            }
        })
        binding.clearButton.setOnClickListener {
            binding.inputEdit.setText("")
        }

        // Registered with the fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed and back goes through handleBack only while this screen is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })

    }

    // Back first closes the custom keyboard if it is showing, then leaves the screen
    private fun handleBack() {
        if (binding.inputEdit.keyboardVisible == 0) binding.inputEdit.hideKeyboard()
        else if (!nav().navigateUp()) activity?.finish()
    }

    private fun startVerify(certifyId: String) {
        val facade = ZIMFacadeBuilder.create(requireContext())
        val params = HashMap<String, String>()
        // Both colour values are passed to the SDK as extra params of the verify call.
        params["ext_params_key_face_progress_color"] = "#08CCA8"
        params["ext_params_key_ocr_bottom_button_color"] = "#08CCA8"
        // The listener hands the SDK whatever verifyResult returns.
        facade.verify(certifyId, true, params) { response ->
            verifyResult(response)
        }
    }

    /**
     * Only a non-null response with code 1000 counts as success and triggers queryFaceResult. A
     * null response or any other code logs, shows an error toast, and still returns true.
     */
    private fun verifyResult(response: ZIMResponse?): Boolean {
        if (response != null) {
            val code = response.code
            if (1000 == code) {
                AppLog.logDebug("zzx", "认证成功 code: " + code + " reason: " + response.reason)
                //认证成功
                viewModel.queryFaceResult()
                return true
            }
        }
        AppLog.logDebug("zzx_face", ("认证失败 code: " + response?.code + " reason: " + response?.reason).trimIndent())
        ToastHelper.showError("认证失败")
        return true
    }

    override fun createObserver() {

        binding.submitButton.setOnClickListener {
            // Both fields are copied before any check, so they change even when validation then
            // stops the submit.
            userName = binding.plainEdit.text.toString()
            idNumber = binding.inputEdit.text.toString()
            val name = binding.plainEdit.text
            if (name == null || name.isEmpty()) {
                showMessage("请输入姓名")
                return@setOnClickListener
            }
            // This local shadows the idNumber field, so the regex check and the request below use
            // this.idNumber, the string copied above.
            val idNumber = binding.inputEdit.text
            if (idNumber == null || idNumber.isEmpty()) {
                showMessage("请输入身份证号码")
                return@setOnClickListener
            }
            // A number passes if it matches either the 18-digit or the 15-digit ID format.
            if (!RegexUtils.isIDCard18(this.idNumber) && !RegexUtils.isIDCard15(this.idNumber)) {
                showMessage("请输入正确的身份证号码")
                return@setOnClickListener
            }
            viewModel.getCertifyId(userName, this.idNumber, metaInfos ?: "")

        }
        viewModel.certifyLiveData.observe(viewLifecycleOwner) { certify ->
            startVerify(certify.certify_id ?: "")
        }
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            // A false result is ignored; only true moves on.
            if (it) {
                binding.closeKeyboardButton.postDelayed({
                    // The name and number come from the fields set at the last submit, not from
                    // the current text.
                    nav().navigateWithPopUp(
                        R.id.authIdenFragment,
                        R.id.mainfragment ,
                        Bundle().apply {
                            putString("name", userName)
                            putString("idNo", idNumber)
                        }
                    )
                }, 300)
            }
        }
    }

}
