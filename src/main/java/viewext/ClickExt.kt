/*
 * Each listener keeps its own last accepted time on the monotonic clock; with 500 ms, clicks at
 * 1000, 1300 and 1500 run, are skipped and run.
 */
package viewext

import android.os.SystemClock
import android.view.View

/**
 * 防重复点击：距上一次响应不足 delayMillis 毫秒的点击被忽略
 */
fun View.clickThrottled(delayMillis: Long = 500, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= delayMillis) {
            lastClick = now
            action(it)
        }
    }
}
