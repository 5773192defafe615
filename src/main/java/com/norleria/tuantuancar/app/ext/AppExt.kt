/*
 * Reads a process name from procfs and shows several kinds of prompt dialog from a Fragment or
 * FragmentActivity. The fragment-based dialog helpers build the dialog and attach its button
 * callbacks. They then show it through a fragment manager only while the host activity exists and
 * is not finishing, catching any exception from show. The MaterialDialog helpers instead bind the
 * dialog to a lifecycle owner and tint both action buttons with the theme color from ThemeColors.
 */
package com.norleria.tuantuancar.app.ext

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.norleria.tuantuancar.R
import app.feature.ThemeColors
import com.norleria.tuantuancar.app.wedget.CarUnSupportDialogFragment
import com.norleria.tuantuancar.app.wedget.CommonDialogFragment
import com.norleria.tuantuancar.app.wedget.IconDialogFragment
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

/**
 * 读取进程的名称
 */
fun readProcessName(pid: Int): String? {
    // Declared outside the try so that the finally block can close it; it stays null if opening
    // the file throws.
    var bufferedReader: BufferedReader? = null
    var processName: String? = null
    try {
        bufferedReader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        // The cmdline entry separates arguments with NUL characters and has no newline, so this
        // line can include trailing NULs; the trim below removes them.
        processName = bufferedReader.readLine()

        if (!TextUtils.isEmpty(processName)) {    //去空格
            var i = 0
            var j: Int = processName!!.length - 1
            var bStart = false
            while (i <= j) {
                // Any character with code up to the space character counts as blank, which
                // includes NUL and other control characters.
                var nChar = processName[if (!bStart) i else j].compareTo(' ') <= 0
                if (!bStart) {
                    if (!nChar) {
                        bStart = true
                    } else {
                        i++
                    }
                } else {
                    if (!nChar) {
                        break
                    } else {
                        j--
                    }
                }
            }
            processName = processName.subSequence(i, j + 1).toString()
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        return null
    } finally {
        try {
            bufferedReader?.run { close() }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    // This is null when the file's first read returns null, because the trim step is skipped.
    return processName
}


/**
 * 通用提示对话框弹框
 */
fun Fragment.showCommonMessage(
    title:String = "温馨提示",
    message: String,
    positiveButtonText: String = "确定",
    positiveAction : (CommonDialogFragment) -> Unit = { },
    negativeButtonText: String = "",
    negativeAction: (CommonDialogFragment)  -> Unit = {},
    isContentAlignLeft:Boolean = false,
    isCancelable:Boolean = false,
    positiveTextColor:Int = ColorUtils.getColor(R.color.mainColor),
    isShowCb:Boolean = false,
): CommonDialogFragment {
    // The dialog is built before the host check, so the caller always gets an instance back, even
    // when it was never shown.
    val dialog = CommonDialogFragment(
        title = title, text = message, okBtn = positiveButtonText,
        denyBtn = negativeButtonText, positiveTextColor = positiveTextColor,
        isContentAlignLeft = isContentAlignLeft, isCancel = isCancelable, isShowCb = isShowCb
    )
    dialog.okAction = positiveAction
    dialog.denyAction = negativeAction
    // Showing is skipped when the fragment is detached or its activity is finishing.
    if (activity != null && !activity!!.isFinishing) {
        try {
            // The message text doubles as the fragment tag.
            dialog.show(childFragmentManager, message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return dialog
}

/**
 * 通用带icon dialog fragment弹框
 */
fun Fragment.showIconMessage(
    icon:Int = R.drawable.icon_dialog_hardware_tip,
    title: String = "温馨提示",
    message: String,
    positiveButtonText: String = "确定",
    positiveAction : () -> Unit = { },
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {},
) {
    // Unlike showCommonMessage, the dialog is created only when the host is alive, and nothing is
    // returned.
    if (activity != null && !activity!!.isFinishing) {
        try {
            val dialog = IconDialogFragment.newInstance(
                icon,
                title,
                message,
                positiveButtonText,
                negativeButtonText,
                -1
            )
            dialog.okAction = positiveAction
            dialog.denyAction = negativeAction
            dialog.show(childFragmentManager, message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

/**
 * 通用带icon dialog弹框
 */
fun FragmentActivity.showIconMessage(
    icon:Int = R.mipmap.ic_launcher,
    title: String = "温馨提示",
    message: String,
    positiveButtonText: String = "确定",
    positiveAction : () -> Unit = { },
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {},
    isContentAlignLeft:Boolean = false,
    isShowCancle:Boolean = false,
) {
    if (!this.isFinishing) {
        try {
            val dialog = IconDialogFragment.newInstance(
                icon,
                title,
                message,
                positiveButtonText,
                negativeButtonText,
                -1,
                isContentAlignLeft = isContentAlignLeft,
                isShowCancle = isShowCancle
            )
            dialog.okAction = positiveAction
            dialog.denyAction = negativeAction
            // The dialog is shown through the activity's own supportFragmentManager, with the
            // message as its tag.
            dialog.show(this.supportFragmentManager, message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * fragment弹框
 */
fun Fragment.showMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction : () -> Unit = { },
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {},
) {
    // Nothing is shown when the fragment has no activity.
    this.activity?.let {
        // Binding to the fragment's view lifecycle lets the dialog be dismissed when that view is
        // destroyed, instead of outliving it.
        val dialog = MaterialDialog(it).cancelable(true).lifecycleOwner(viewLifecycleOwner)
        dialog.title(text = title)
        dialog.message(text = message)
        dialog.positiveButton(
            text = positiveButtonText,
            click = {
                positiveAction.invoke()
            }
        )
        // The negative button is added only for non-empty text, so the default "" gives a
        // single-button dialog.
        if (negativeButtonText.isNotEmpty())
            dialog.negativeButton(
                text = negativeButtonText,
                click = {
                    negativeAction.invoke()
                }
            )
        // Both buttons are tinted even when no negative button was added.
        dialog.getActionButton(WhichButton.POSITIVE).updateTextColor(ThemeColors.getThemeColor(it))
        dialog.getActionButton(WhichButton.NEGATIVE).updateTextColor(ThemeColors.getThemeColor(it))
        dialog.show()
    }
}


fun FragmentActivity.showMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction : () -> Unit = { },
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {},
) {
    // Unlike the Fragment version, this one has no finishing check; the activity itself serves as
    // the lifecycle owner.
    val dialog = MaterialDialog(this).cancelable(true).lifecycleOwner(this)
    dialog.title(text = title)
    dialog.message(text = message)
    dialog.positiveButton(
        text = positiveButtonText,
        click = {
            positiveAction.invoke()
        }
    )
    if (negativeButtonText.isNotEmpty())
        dialog.negativeButton(
            text = negativeButtonText,
            click = {
                negativeAction.invoke()
            }
        )
    dialog.getActionButton(WhichButton.POSITIVE).updateTextColor(ThemeColors.getThemeColor(this))
    dialog.getActionButton(WhichButton.NEGATIVE).updateTextColor(ThemeColors.getThemeColor(this))
    dialog.show()
}


/**
 * 车型不支持弹框
 */
fun Fragment.showCarUnSupportDialog(
    icon:Int ,
    title: String,
    carName: String,
    positiveButtonText: String,
    content: String,
) {
    // The car name is used as the fragment tag when showing.
    if (this.activity != null && !this.activity!!.isFinishing) {
        try {
            CarUnSupportDialogFragment.newInstance(
            icon,
            title,
            carName,
            positiveButtonText,
                content,
            -1
        ).show(this.childFragmentManager, carName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
