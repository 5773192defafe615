/*
 * Starts an Alipay payment through PayTask.payV2 and returns the SDK's result map wrapped in a
 * PayResult.
 */
package app.feature

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import com.alipay.sdk.app.PayTask
import com.norleria.tuantuancar.data.model.bean.PayResult
import toast.ToastHelper

/**
 * @desc 支付管理类
 */
object PayManager {
    private var pendingRunnable: Runnable? = null


     /**
      * Removes pendingRunnable from the fragment's view, and does nothing when either of them is
      * null.
      */
     fun removePendingCallbacks() {
        pendingRunnable?.let {
            val  currentFragment = this.fragment
            if(currentFragment !=null)   currentFragment.view?.removeCallbacks(it)
        }
    }
    private var fragment: Fragment? = null



    fun pay(orderInfo: String, activity: Activity?): PayResult? {
        // Empty order info shows an error toast and returns null without calling the SDK, so
        // callers must handle a null result.
        if (orderInfo.isEmpty()) {
            ToastHelper.e("参数有误！")
            return null
        }
        val alipay = PayTask(activity)
        val result: MutableMap<String, String> = alipay.payV2(orderInfo, true)
        Log.i("zzx",result.toString())
        return PayResult(result)
    }


}
