/*
 * Shows a confirm dialog whose strings, colors and flags arrive through the constructor and are
 * pushed into the binding in initView. An optional keyword in the body text can be turned into
 * clickable, recolored spans by setTextAndAction. That call must come before initView, because
 * initView only swaps in spannableContent if it already exists. Button clicks go through
 * CommonButtonHandler, which calls okAction or denyAction with this dialog and then dismisses it.
 */
package com.norleria.tuantuancar.app.wedget

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import com.norleria.tuantuancar.app.base.BaseDialogFragment
import com.norleria.tuantuancar.databinding.FragmentCommonDialogBinding
import com.norleria.tuantuancar.viewmodel.DialogCommonViewModel

class CommonDialogFragment(
    private var title: String? = "",
    private var text: String? = "",
    private var okBtn: String? = "",
    private var denyBtn: String? = "",
    private var positiveTextColor: Int = 0,
    private var isContentAlignLeft: Boolean = false,
    private var isCancel: Boolean = true,
    private var isShowCb: Boolean = false,
) : BaseDialogFragment<DialogCommonViewModel, FragmentCommonDialogBinding>() {
    /**
     * Built by setTextAndAction; it stays null when no keyword was given, which leaves the plain
     * text in place.
     */
    private var spannableContent: SpannableStringBuilder? = null

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val textView = binding.subtitleText
        binding.callback = CommonButtonHandler()
        binding.cancelText.text =title
        textView.text = text
        binding.confirmText.text = okBtn
        binding.confirmText.setTextColor(positiveTextColor)
        // Replaces the plain text just set; LinkMovementMethod is needed for the ActionSpan clicks
        // to fire.
        if (spannableContent != null){
            textView.text = spannableContent
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        // An empty or null deny label hides that button and its divider, leaving only the confirm
        // button.
        if (TextUtils.isEmpty(denyBtn)){
            binding.titleText.visibility = View.GONE
            binding.dividerView.visibility = View.GONE
        }else{
            binding.titleText.visibility = View.VISIBLE
            binding.dividerView.visibility = View.VISIBLE
            binding.titleText.text = denyBtn
        }
        if (isContentAlignLeft) binding.subtitleText.gravity = Gravity.START
        setCancelable(isCancel)
        binding.buttonLayout.visibility = if (isShowCb) View.VISIBLE else View.GONE
    }

    override fun lazyLoadData() {
    }

    /**
     * Marks every case-insensitive match of keyword with an ActionSpan and a color span, resuming
     * the search at the end of each match. For the text "read Terms and terms" and the keyword
     * "terms", spans cover 5..10 and 15..20. A blank or null keyword returns before
     * spannableContent is created.
     */
    fun setTextAndAction(keyword: String?, color: Int,action: () -> Unit) {
        // Literal "\s" is removed, not a whitespace pattern
        val originalText = (text?:"").replace("\\s","")
        if (keyword.isNullOrBlank()) return
        spannableContent = SpannableStringBuilder(originalText)
        var start = 0
        while (start < originalText.length) {
            val index = originalText.indexOf(keyword, start, ignoreCase = true)
            if (index == -1) {
                return
            }
            val endIndex = index + keyword.length
            spannableContent?.setSpan(ActionSpan(action),index,endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Paints the match in the given color and clears its underline, so the keyword shows
            // as colored text only.
            val coloredSpan: UnderlineSpan = object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }
            spannableContent?.setSpan(coloredSpan,index,endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = endIndex
        }
    }

    /**
     * Runs before dismiss and receives this dialog; the default does nothing.
     */
    var okAction: (CommonDialogFragment) -> Unit = { }

    var denyAction : (CommonDialogFragment) -> Unit = { }

    inner class CommonButtonHandler {
        fun toggleCheckbox(){
            binding.checkImage.setChecked(!binding.checkImage.isChecked())
        }
        fun onDenyClick() {
            denyAction(this@CommonDialogFragment)
            dismiss()
        }

        fun onOkClick() {
            okAction(this@CommonDialogFragment)
            dismiss()
        }
    }
    class ActionSpan(private val action:(() -> Unit)) : ClickableSpan() {
        override fun onClick(v: View) {
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.setUnderlineText(false)
        }
    }
}
