/*
 * Small UI helpers: hiding the soft keyboard, and showing a toast through ToastHelper, which
 * ignores the fragment it is called on.
 */
package com.norleria.tuantuancar.app.ext

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import toast.ToastHelper

/** 收起软键盘 */
fun hideKeyboard(activity: Activity?) {
    activity ?: return
    // Any view in the window supplies its window token, so the decor view is used when nothing has
    // focus.
    val view = activity.currentFocus ?: activity.window.decorView
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/** 页面上的提示 */
fun Fragment.showToast(message: String) {
    ToastHelper.show(message)
}
