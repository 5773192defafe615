/*
 * Shows a confirmation dialog with an optional icon, a title, a car name, content and an OK
 * button, plus a cancel button that can be hidden. newInstance packs every value into the
 * arguments bundle. The getters read them back on each access, and initView copies them into the
 * binding. Both buttons only dismiss the dialog.
 */
package com.norleria.tuantuancar.app.wedget

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf

import com.norleria.tuantuancar.app.base.BaseDialogFragment
import com.norleria.tuantuancar.databinding.FragmentIconUnsupportDialogBinding
import com.norleria.tuantuancar.viewmodel.DialogCommonViewModel

/**
 * State arrives through arguments (newInstance), so it is restored if the system recreates the
 * fragment.
 */
class CarUnSupportDialogFragment : BaseDialogFragment<DialogCommonViewModel,FragmentIconUnsupportDialogBinding>(){
    /**
     * Each getter reads requireArguments on every access. That call throws if the fragment was
     * created without arguments, so build it through newInstance.
     */
    private val icon get() = requireArguments().getInt("icon")
    private val title get() = requireArguments().getString("title")
    private val carName get() = requireArguments().getString("carName")
    private val okBtn get() = requireArguments().getString("okBtn")
    private val content get() = requireArguments().getString("content")
    private val positiveTextColor get() = requireArguments().getInt("positiveTextColor")
    private val isContentAlignLeft get() = requireArguments().getBoolean("isContentAlignLeft")
    private val isShowCancle get() = requireArguments().getBoolean("isShowCancle")

    /**
     * Nothing is observed or loaded here, because all content comes from the arguments.
     */
    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setHandler(DismissClickHandler())
        binding.tvTitle.text = title
        binding.tvCarName.text = carName
        // An icon of 0 means no icon, so the image from the layout is kept.
        if (icon != 0){
            binding.ivIcon.setImageResource(icon)
        }
        binding.tvOk.text = okBtn
        if (isShowCancle){
            binding.tvCancel.visibility = View.VISIBLE
        } else {
            // With cancel hidden, neither outside touches nor the back key close the dialog; only
            // the OK button does.
            dialog?.setCanceledOnTouchOutside(false)
            binding.tvCancel.visibility = View.INVISIBLE
            // 不可取消时拦截返回键
            dialog?.setOnKeyListener { dialog, i, keyEvent -> if (i == KeyEvent.KEYCODE_BACK){ true } else { false } }
        }
        // positiveTextColor is used as a color value, not as a resource id.
        binding.tvOk.setTextColor(positiveTextColor)
        if (isContentAlignLeft){
            // Left alignment is only applied when requested; otherwise the layout's gravity stays.
            binding.tvContent.gravity = Gravity.LEFT
        }
        binding.tvContent.text = content
    }

    override fun lazyLoadData() {

    }
    /**
     * This is bound through binding.setHandler. Neither method reports which button was pressed.
     */
    inner class DismissClickHandler{
        fun onCancel(){
            dismiss()
        }
        fun onConfirm(){
            dismiss()
        }
    }

    companion object {
        /**
         * By default the content is not left-aligned and the cancel button is shown.
         */
        fun newInstance(icon : Int, title : String?, carName : String?, okBtn : String?, content : String?, positiveTextColor : Int, isContentAlignLeft : Boolean = false, isShowCancle : Boolean = true) =
            CarUnSupportDialogFragment().apply {
                arguments = bundleOf("icon" to icon, "title" to title, "carName" to carName, "okBtn" to okBtn, "content" to content,
                    "positiveTextColor" to positiveTextColor, "isContentAlignLeft" to isContentAlignLeft, "isShowCancle" to isShowCancle)
            }
    }
}
