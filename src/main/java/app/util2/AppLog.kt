/*
 * Writes debug messages to Logcat only while isLogEnabled() returns true, and skips null or empty
 * messages; log always uses the tag AppLog.
 */
package app.util2

import android.text.TextUtils
import android.util.Log
import com.norleria.jetpackmvvm.ext.util.isLogEnabled

/**
 * 日志开关打开时才输出
 */
object AppLog {

    val instance: AppLog
        get() = this

    fun log(msg: String?) {
        logDebug("AppLog", msg)
    }

    fun logDebug(tag: String?, msg: String?) {
        if (isLogEnabled()) {
            if (!TextUtils.isEmpty(msg)) {
                Log.d(tag, msg!!)
            }
        }
    }

}
