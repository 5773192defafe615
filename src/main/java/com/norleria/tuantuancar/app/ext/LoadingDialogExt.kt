/*
 * Shows, updates and hides MaterialDialog loading popups from activities and fragments, keeping
 * each live dialog in dialogMap under a caller-chosen tag. A show call builds the dialog, fills
 * the tip text, tints the spinner and registers the dismiss action. Later update, listener and
 * dismiss calls find that dialog by passing the same tag, with "" as the shared default.
 */
package com.norleria.tuantuancar.app.ext

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import app.feature.ThemeColors

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.wedget.TTLineProgressView

/**
 * Keyed by tag, so each tag maps to at most one dialog; showing again with the same tag dismisses
 * the earlier dialog and replaces the entry.
 */
private val dialogMap = mutableMapOf<String, MaterialDialog>()
/**
 * Every function overwrites this with its own tag lookup before using it, so it carries nothing
 * from one call to the next; dismissLoading resets it to null.
 */
private var currentDialog:MaterialDialog? = null

/**
 * 更新加载框信息
 * @tag 防止多个dialog冲突 dialog标签
 */
fun Fragment.updateLoadingTips(message: String = "请求网络中", tag: String = "") {
        // A tag with no live dialog gives null here, and the safe calls turn the update into a
        // no-op.
        currentDialog = dialogMap[tag]
        currentDialog?.getCustomView()?.findViewById<TextView>(R.id.loading_tips)?.text = message
}

/**
 * 更新加载进度
 * @tag 防止多个dialog冲突 dialog标签
 */
fun Fragment.updateProgress(progress: Int, tag:String = "") {
    currentDialog = dialogMap[tag]
        val progressView = currentDialog?.getCustomView()?.findViewById<TTLineProgressView>(R.id.custom_progress)
        // This makes the bar visible even if the dialog opened with it hidden. If the layout has
        // no custom_progress view, findViewById returns null and nothing changes.
        progressView?.visibility=View.VISIBLE
        progressView?.setProgress(progress)
}

/**
 * 隐藏 加载框
 * @tag dialog标签
 */
fun Activity.dismissLoading(tag:String = "") {
    // The entry is removed before dismissing, so a later show with this tag starts fresh; an
    // unknown tag removes and dismisses nothing.
    currentDialog = dialogMap.remove(tag)
        currentDialog?.dismiss()
        currentDialog = null
}

/**
 * 隐藏 加载框
 * @tag dialog标签
 */
fun Fragment.dismissLoading(tag:String = "") {
    currentDialog = dialogMap.remove(tag)
        currentDialog?.dismiss()
        currentDialog = null
}

/**
 * 为指定标签的加载框设置消失监听
 */
fun Activity.setOnDismissAction(dismissAction: () -> Unit,tag:String) {
    currentDialog = dialogMap[tag]
    // A Dialog keeps one dismiss listener, so this replaces any earlier action. For an unknown
    // tag, nothing is registered.
    currentDialog?.setOnDismissListener {
        dismissAction()
    }
}

/**
 * 为指定标签的加载框设置消失监听
 */
fun Fragment.setOnDismissAction(dismissAction: () -> Unit,tag:String) {
    currentDialog = dialogMap[tag]
    currentDialog?.setOnDismissListener {
        dismissAction()
    }
}

/**
 * 显示加载框
 * @tag 防止多个dialog冲突 dialog标签
 * @dismissAction 消失监听
 */
fun AppCompatActivity.showLoadingDialog(message: String = "请求网络中", isCommon : Boolean=false,tag:String = "", dismissAction: () -> Unit = {}){
    // Nothing is built while the activity is finishing or destroyed, because a dialog cannot be
    // shown on a window that is going away.
    if (!isFinishing && !isDestroyed) {
        val dialog = MaterialDialog(this)
            .cancelable(true)
            .cancelOnTouchOutside(false)
            .cornerRadius(12f, null)
            .customView(if (isCommon) R.layout.layout_common_progress_dialog_view else R.layout.layout_custom_progress_dialog_view)
            .lifecycleOwner(this)
        // put returns the dialog stored earlier under this tag. That dialog is dismissed, so one
        // tag never leaves two dialogs on screen.
        dialogMap.put(tag, dialog)?.dismiss()
        (dialog.getCustomView().findViewById(R.id.loading_tips) as TextView).text = message
        (dialog.getCustomView().findViewById<ProgressBar>(R.id.progressBar)).indeterminateTintList = ThemeColors.createThemeTintList(this)
        // This must follow the put above, because the listener is attached by looking the tag up
        // in dialogMap.
        setOnDismissAction(dismissAction,tag)
        dialog.show()
    }

}

/**
 * 显示加载框
 * @tag 防止多个dialog冲突 dialog标签
 * @dismissAction 消失监听
 */
fun Fragment.showLoadingDialog(
    message: String = "请求网络中", isShowProgress : Boolean=false, tag:String = "", dismissAction: () -> Unit = {}
) {
        // Any exception while building or showing is printed and swallowed, so the caller just
        // gets no dialog.
        try {
            var ctx = activity
            if (ctx != null && !ctx.isFinishing && isAdded) {
                currentDialog = dialogMap[tag]
                // The old dialog for this tag is dismissed first, and the put below then
                // overwrites its entry.
                currentDialog?.dismiss()
                var dialog = MaterialDialog(ctx!!)
                    .cancelable(true)
                    .cancelOnTouchOutside(false)
                    .cornerRadius(12f, null)
                    .customView(R.layout.layout_custom_progress_dialog_view)
                    .lifecycleOwner(this)
                dialogMap.put(tag, dialog)
                (dialog.getCustomView().findViewById(R.id.loading_tips) as TextView).text = message
                val loadingView =
                    dialog.getCustomView().findViewById<ProgressBar>(R.id.progressBar)
                loadingView.indeterminateTintList =
                    ThemeColors.createThemeTintList(ctx)
                if (isShowProgress){
                    (dialog.getCustomView().findViewById<TTLineProgressView>(R.id.custom_progress)).visibility=View.VISIBLE
                } else {
                    (dialog.getCustomView().findViewById<TTLineProgressView>(R.id.custom_progress)).visibility=View.GONE
                }
                setOnDismissAction(dismissAction,tag)
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
}
