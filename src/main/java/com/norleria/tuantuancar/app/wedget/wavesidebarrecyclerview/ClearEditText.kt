/*
 * Shows a clear icon as the end compound drawable while the field has focus and contains text. A
 * TextWatcher and a focus listener both call updateClearIcon, and onTouchEvent clears the text
 * when a tap ends over the icon's strip. Clearing fires the watcher again, which removes the icon.
 */
package com.norleria.tuantuancar.app.wedget.wavesidebarrecyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * 搜索输入框：有内容且获得焦点时末尾显示清除图标，点它清空
 */
class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs, android.R.attr.editTextStyle) {

    /**
     * setCompoundDrawables uses the drawable's existing bounds, so they are set here to half its
     * intrinsic size. If the drawable cannot be loaded, the icon never appears.
     */
    private val clearIcon = androidx.core.content.ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)
        ?.apply { setBounds(0, 0, intrinsicWidth / 2, intrinsicHeight / 2) }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = updateClearIcon()
            override fun afterTextChanged(s: Editable?) {}
        })
        // Calling setOnFocusChangeListener anywhere else replaces this listener, and the icon then
        // stops following focus.
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
    }

    private fun updateClearIcon() {
        val d = compoundDrawables
        // Slots 0, 1 and 3 are passed back unchanged, so only the end drawable changes.
        setCompoundDrawables(d[0], d[1], if (hasFocus() && !text.isNullOrEmpty()) clearIcon else null, d[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawables[2]
        // The hit area is the rightmost strip, as wide as paddingRight plus the icon width, over
        // the full height. Only ACTION_UP is tested, and a hit consumes the touch.
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - icon.bounds.width()
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
