/*
 * Checks the base activity and dialog classes through ErrorActivity and CommonDialogFragment. The
 * binding becomes the content view and the view model is created. A request made with isShowDialog
 * shows the loading dialog with its message until the request finishes. A CompletableDeferred
 * holds the request open, so the dialog can be checked while the request waits and again after it
 * completes.
 */
package com.norleria.tuantuancar.app.base

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.norleria.jetpackmvvm.ext.request
import com.norleria.jetpackmvvm.model.ApiResponse
import com.norleria.jetpackmvvm.model.BaseResponse
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.wedget.CommonDialogFragment
import com.norleria.tuantuancar.ui.activity.ErrorActivity
import com.norleria.tuantuancar.viewmodel.DialogCommonViewModel
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {

    @Test
    fun screensGetBindingAndViewModelAndShowTheLoadingDialogWhileTheirViewModelRequests() {
        val activity = Robolectric.buildActivity(ErrorActivity::class.java).setup().get()
        // The binding's root is the first child of the content frame, which shows the binding root
        // was passed to setContentView.
        assertSame(activity.binding.root, activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        val answer = CompletableDeferred<BaseResponse<String>>()
        activity.viewModel.request({ answer.await() }, {}, isShowDialog = true, loadingMessage = "正在识别中...")
        idle()
        // Nothing else has opened a dialog at this point, so the latest dialog is the loading one.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertEquals("正在识别中...", loading.findViewById<TextView>(R.id.loading_tips).text.toString())
        answer.complete(ApiResponse(0, "", "ok"))
        idle()
        assertFalse(loading.isShowing)

        val dialog = CommonDialogFragment("提示", "确定退出登录？", "确定")
        dialog.show(activity.supportFragmentManager, "common")
        idle()
        assertEquals("确定退出登录？", dialog.binding.subtitleText.text.toString())
        assertTrue(dialog.viewModel is DialogCommonViewModel)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
