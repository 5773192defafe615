/*
 * One time stamp, shared by both helpers and by every NavController, drops a navigation that comes
 * too soon after the last accepted one.
 */
package com.norleria.jetpackmvvm.ext

import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

/**
 * 当前 Fragment 所在导航图的 NavController
 */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

private var lastNavTime = 0L

/**
 * 跳转到目的地或 action；距上一次跳转不足 interval 毫秒时忽略（防止连点跳两次）
 */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    navigateOnce(interval) { navigate(resId, bundle) }
}

/**
 * 跳转到 resId，并把返回栈弹到 popUpToId（popUpToId 本身保留），用于结果页返回时回到 popUpToId
 */
fun NavController.navigateWithPopUp(resId: Int, popUpToId: Int, bundle: Bundle? = null, interval: Long = 500) {
    navigateOnce(interval) {
        navigate(resId, bundle, NavOptions.Builder().setPopUpTo(popUpToId, false).build())
    }
}

private fun navigateOnce(interval: Long, navigate: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    // 0 means no navigation yet. With an interval of 500, a call at 10300 after one at 10000 is
    // dropped, and one at 10500 goes through.
    if (lastNavTime != 0L && now - lastNavTime < interval) return
    // Stamped before navigate runs, so a navigate that throws still counts.
    lastNavTime = now
    navigate()
}
