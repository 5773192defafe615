/*
 * Binds the layout attribute noRepeatClick to a click handler that calls
 * CustomBindClickListener.onClick only when RepeatClickGuard.isRepeatClick() returns false.
 */
package com.norleria.tuantuancar.data.bindadapter

import android.view.View
import androidx.databinding.BindingAdapter
import app.feature.RepeatClickGuard

/**
 * 自定义 BindingAdapter：防重复点击
 */
object CustomBindAdapter {

    @BindingAdapter(value = ["noRepeatClick"])
    @JvmStatic
    fun setOnClick(view: View, clickListener: CustomBindClickListener?) {
        // A click listener is installed even when the bound listener is null, so the view becomes
        // clickable but does nothing.
        view.setOnClickListener {
            if (!RepeatClickGuard.isRepeatClick()) clickListener?.onClick()
        }
    }

    interface CustomBindClickListener {
        fun onClick()
    }
}
