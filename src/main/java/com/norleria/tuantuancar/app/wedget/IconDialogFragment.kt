/*
 * Shows a dialog with an optional icon, a title, text and one or two buttons, all read from the
 * arguments Bundle that newInstance builds. Each property getter re-reads requireArguments, so the
 * values return after the fragment is recreated, and reading one before arguments are set throws.
 * initView applies them. IconButtonHandler runs okAction or denyAction before dismissing, while
 * onCloseClick dismisses without either action.
 */
package com.norleria.tuantuancar.app.wedget

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import com.norleria.tuantuancar.app.base.BaseDialogFragment
import com.norleria.tuantuancar.databinding.FragmentIconDialogBinding
import com.norleria.tuantuancar.viewmodel.DialogCommonViewModel

class IconDialogFragment : BaseDialogFragment<DialogCommonViewModel, FragmentIconDialogBinding>() {
    private val icon get() = requireArguments().getInt("icon")
    private val title get() = requireArguments().getString("title")
    private val text get() = requireArguments().getString("text")
    private val okBtn get() = requireArguments().getString("okBtn")
    private val denyBtn get() = requireArguments().getString("denyBtn")
    private val positiveTextColor get() = requireArguments().getInt("positiveTextColor")
    private val isContentAlignLeft get() = requireArguments().getBoolean("isContentAlignLeft")
    private val isShowCancle get() = requireArguments().getBoolean("isShowCancle")

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = IconButtonHandler()
        binding.titleText.text = title
        binding.contentText.text = text
        // 0 is treated as no icon, so the image the layout already shows is kept.
        if (icon != 0) {
            binding.dialogIcon.setImageResource(icon)
        }
        binding.confirmText.text = okBtn
        if (isShowCancle) {
            binding.cancelText.visibility  = View.VISIBLE
            binding.cancelText.text = denyBtn
            binding.closeIcon.visibility = View.VISIBLE
        }else {
            dialog?.setCanceledOnTouchOutside(false)
            binding.cancelText.visibility = View.GONE
            binding.cancelText.text = denyBtn
            binding.closeIcon.visibility = View.INVISIBLE
            dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
        binding.confirmText.setTextColor(positiveTextColor)
        if (isContentAlignLeft) binding.contentText.gravity = Gravity.LEFT
    }

    override fun lazyLoadData() {
    }

    /**
     * Runs before dismiss on confirm; the default does nothing.
     */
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

        fun onCloseClick() {
            dismiss()
        }
    }

    companion object {
        /**
         * All eight values are always stored, so the getters never fall back to Bundle defaults.
         */
        fun newInstance(icon: Int, title: String?, text: String?, okBtn: String?, denyBtn: String?, positiveTextColor: Int, isContentAlignLeft: Boolean = false, isShowCancle: Boolean = true) =
            IconDialogFragment().apply {
                arguments = bundleOf("icon" to icon, "title" to title, "text" to text, "okBtn" to okBtn, "denyBtn" to denyBtn,
                    "positiveTextColor" to positiveTextColor, "isContentAlignLeft" to isContentAlignLeft, "isShowCancle" to isShowCancle)
            }
    }
}
