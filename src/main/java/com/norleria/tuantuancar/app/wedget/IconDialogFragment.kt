package com.norleria.tuantuancar.app.wedget

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.norleria.tuantuancar.app.base.BaseDialogFragment
import com.norleria.tuantuancar.databinding.FragmentIconDialogBinding
import com.norleria.tuantuancar.viewmodel.DialogCommonViewModel

class IconDialogFragment(
    private val icon:Int,
    private var title: String?,
    private var text: String?,
    private var okBtn: String?,
    private var denyBtn: String?,
    private var positiveTextColor: Int,
    private var isContentAlignLeft: Boolean = false,
    private var isShowCancle: Boolean = true,
) : BaseDialogFragment<DialogCommonViewModel, FragmentIconDialogBinding>() {

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = IconButtonHandler()
        binding.titleText.text = title
        binding.contentText.text = text
        // A zero icon keeps whatever image the layout declares.
        if (icon != 0) {
            binding.dialogIcon.setImageResource(icon)
        }
        binding.confirmText.text = okBtn
        if (isShowCancle) {
            binding.cancelText.visibility  = View.VISIBLE
            binding.cancelText.text = denyBtn
            binding.closeIcon.visibility = View.VISIBLE
        }else {
            // A non-cancellable dialog blocks outside touch and consumes back-press, so only the
            // buttons can close it.
            dialog?.setCanceledOnTouchOutside(false)
            binding.cancelText.visibility = View.GONE
            binding.cancelText.text = denyBtn
            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift.
            binding.closeIcon.visibility = View.INVISIBLE
            dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
        binding.confirmText.setTextColor(positiveTextColor)
        if (isContentAlignLeft) binding.contentText.gravity = Gravity.LEFT
    }

    override fun lazyLoadData() {
    }

    var okAction: () -> Unit = { }

    var denyAction: () -> Unit = { }

    inner class IconButtonHandler {

        fun onDenyClick() {
            denyAction()
            dismiss()
        }

        fun onOkClick() {
            okAction()
            dismiss()
        }

        /**
         * Closing skips denyAction, unlike the cancel button.
         */
        fun onCloseClick() {
            dismiss()
        }
    }
}
