package com.norleria.tuantuancar.app.wedget

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import com.norleria.tuantuancar.app.base.BaseDialogFragment
import com.norleria.tuantuancar.databinding.FragmentIconUnsupportDialogBinding
import com.norleria.tuantuancar.viewmodel.DialogCommonViewModel

/**
 * State arrives through the constructor, not arguments, so it is not restored if the system
 * recreates the fragment.
 */
class CarUnSupportDialogFragment(private val icon : Int,private var title : String?, private var carName : String?, private var okBtn : String?, private var content : String?, private var positiveTextColor : Int, private var isContentAlignLeft : Boolean = false,private var isShowCancle : Boolean = true)  : BaseDialogFragment<DialogCommonViewModel,FragmentIconUnsupportDialogBinding>(){

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setHandler(DismissClickHandler())
        binding.tvTitle.text = title
        binding.tvCarName.text = carName
        // Zero means no icon; the layout's default image is kept.
        if (icon != 0){
            binding.ivIcon.setImageResource(icon)
        }
        binding.tvOk.text = okBtn
        if (isShowCancle){
            binding.tvCancel.visibility = View.VISIBLE
        } else {
            // Without a cancel button, outside taps and the back key are both blocked, so only the
            // confirm button closes the dialog.
            dialog?.setCanceledOnTouchOutside(false)
            binding.tvCancel.visibility = View.INVISIBLE
            // 不可取消时拦截返回键
            dialog?.setOnKeyListener { dialog, i, keyEvent -> if (i == KeyEvent.KEYCODE_BACK){ true } else { false } }
        }
        binding.tvOk.setTextColor(positiveTextColor)
        if (isContentAlignLeft){
            binding.tvContent.gravity = Gravity.LEFT
        }
        binding.tvContent.text = content
    }

    override fun lazyLoadData() {

    }
    /**
     * Both buttons only dismiss; callers get no separate signal for which one was pressed.
     */
    inner class DismissClickHandler{
        fun onCancel(){
            dismiss()
        }
        fun onConfirm(){
            dismiss()
        }
    }
}
