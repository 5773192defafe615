/*
 * Shows a download progress dialog that the caller updates through setProgress and setMessage,
 * both of which write straight into the bound views. initView sets fixed Chinese title and cancel
 * labels. It also blocks outside taps and consumes the back key, so the user closes the dialog
 * through the handler's buttons, which run okAction or denyAction and then dismiss.
 */
package com.norleria.tuantuancar.app.wedget

import android.os.Bundle
import android.view.KeyEvent
import com.norleria.tuantuancar.app.base.BaseDialogFragment
import com.norleria.tuantuancar.databinding.PhoneDialogDownloadBinding
import com.norleria.tuantuancar.viewmodel.DialogCommonViewModel

class DownloadDialogFragment :
    BaseDialogFragment<DialogCommonViewModel, PhoneDialogDownloadBinding>() {
    fun setProgress(progress: Int) {
        binding.progressBar.progress = progress
    }

    fun setMessage(text:String?){
        binding.updateProgressText.text = text
    }

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.listener = DownloadButtonHandler()
        binding.titleText.text = "正在下载"
        binding.cancelButton.text = "取消"
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    override fun lazyLoadData() {
    }

    var okAction: () -> Unit = { }
    var denyAction : () -> Unit = { }

    inner class DownloadButtonHandler {

        fun onDenyClick() {
            denyAction()
            dismiss()
        }

        fun onOkClick() {
            okAction()
            dismiss()
        }
    }


}
