/*
 * Rejects calls made too soon after the last accepted one, using a process-wide timestamp updated
 * under synchronized.
 */
package app.feature

import app.util2.AppLog

object RepeatClickGuard {
    private var lastClickTime : Long = 0
    private val minIntervalMillis = 1000L

    /**
     * 是否重复点击了
     */
    fun isRepeatClick(): Boolean {
            val currentClickTime = System.currentTimeMillis()
            synchronized(this) {
               // The window is inclusive and measured from the last accepted call, because
               // rejected calls leave lastClickTime unchanged. If a call is accepted at 0, a call
               // at 1000 is rejected and one at 1001 is accepted.
               if  (currentClickTime - lastClickTime <= minIntervalMillis) {
                    AppLog.instance.logDebug("zzx","isRepeatClick：重复执行了")
                    return true
               }
                lastClickTime = currentClickTime
            }
            return false
        }
}
