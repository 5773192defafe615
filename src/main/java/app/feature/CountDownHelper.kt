/*
 * Runs a countdown on a TextView by posting a Runnable to itself: start disables the view and
 * posts the first tick, each tick shows the remaining seconds, and reaching zero calls reset.
 */
package app.feature

import android.os.Handler
import android.widget.TextView

class CountDownHelper(private val textView: TextView) : Handler() {
    private var totalSeconds = 60 //初始化为60秒
    private var remainingSeconds = 60
    private var restoreText = true
    private var tickRunnable: Runnable = object : Runnable {
        override fun run() {
            // The first tick runs with no delay, so from 60 the view shows 59s at once; at zero it
            // stops reposting.
            remainingSeconds--
            if (remainingSeconds == 0) {
                reset()
            } else {
                textView.text = String.format("%ds", remainingSeconds)
                postDelayed(this, 1000) //重复执行
            }
        }
    }

    fun reset() {
        if (restoreText) textView.text = "发送"
        textView.isEnabled = true
        removeCallbacks(tickRunnable)
        remainingSeconds = totalSeconds
    }

    /** 停止倒计时（页面销毁时） */
    fun cancel() {
        removeCallbacks(tickRunnable)
    }

    fun setTimeEndListener(timeEndListener: TimeEndListener) {
    }

    fun start() {
        this.post(tickRunnable)
        textView.isEnabled = false
    }

    interface TimeEndListener {}
}
