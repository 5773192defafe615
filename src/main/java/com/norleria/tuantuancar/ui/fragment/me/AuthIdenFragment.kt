/*
 * Runs face verification for the user whose name and ID number it shows, then leaves for the main
 * screen when it succeeds. The screen shows the name and ID from the arguments and asks the view
 * model for verification info. A certify id from certifyLiveData starts the face check. A success
 * code asks the view model for the final result, and a true value in resultLiveData navigates on.
 * userName and idNo are shared: the arguments fill them, verifyInfoLiveData may overwrite them,
 * and the navigation bundle sends them on.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import com.alipay.face.api.ZIMFacadeBuilder
import com.aliyun.aliyunFaceDemo.AliFaceViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateWithPopUp
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentIdenAuthBinding
import toast.ToastHelper
import app.util2.AppLog

class AuthIdenFragment: BaseFragment<AliFaceViewModel, FragmentIdenAuthBinding>() {

    private var userName = ""
    private var idNo = ""

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            // Missing keys fall back to empty strings, so the title can read just "/".
            userName = this.getString("name","")
            idNo = this.getString("idNo","")
            binding.titleText.text = "${userName}/${idNo}"
        }
        // 执行任务
        viewModel.queryFaceVerfyInfo()
    }

    override fun createObserver() {
        viewModel.certifyLiveData.observe(viewLifecycleOwner) { certify ->
            startVerify(certify.certify_id ?: "")
        }
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // Pops this screen on the way to mainfragment, so Back does not return to the
                // verification page.
                nav().navigateWithPopUp(R.id.authIdenFragment, R.id.mainfragment, Bundle().apply {
                    putString("name", userName)
                    putString("idNo", idNo)
                })
            }
        }
        viewModel.verifyInfoLiveData.observe(viewLifecycleOwner){
            // Both fields are overwritten even when the title is not updated. A blank idcard
            // replaces the argument value later sent in the navigation bundle.
            userName = it.user_name ?: ""
            idNo = it.idcard ?: ""
            if (userName.isNotBlank() && idNo.isNotBlank()) {
                binding.titleText.text = "${userName}/${idNo}"
            }
        }
    }
    private fun startVerify(certifyId: String) {
        val zimFacade = ZIMFacadeBuilder.create(requireContext())
        // 设置主题色等参数（可选）
        val config = HashMap<String, String>().apply {
            put("ext_params_key_face_progress_color", "#08CCA8")
            put("ext_params_key_ocr_bottom_button_color", "#08CCA8")
        }

        zimFacade.verify(certifyId, true, config) { response ->
            when {
                // Only code 1000 counts as success; a null response or any other code logs the
                // failure and shows a toast.
                response?.code == 1000 -> {
                    AppLog.instance.logDebug("devlog", "认证成功 code: ${response.code} reason: ${response.reason}")
                    viewModel.queryFaceResult()
                }
                else -> {
                    AppLog.instance.logDebug("devlog_face", "认证失败 code: ${response?.code} reason: ${response?.reason}".trimIndent())
                    ToastHelper.instance.show("认证失败")
                }
            }
            true
        }
    }

    override fun initData() {
    }
}
