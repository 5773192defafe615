/*
 * Tagged logger whose log writes at info priority only while the level is at least Log.INFO: the
 * default ASSERT lets messages through, and setLevel(Log.VERBOSE) silences them. The level is
 * volatile, so a change from any thread takes effect for all loggers.
 */
package logging

import android.util.Log

/**
 * 按标签输出的日志；setLevel 设置仍输出的最高优先级（Log.VERBOSE…Log.ASSERT），
 * 小于 Log.VERBOSE 时不再输出
 */
object LogCenter {

    @Volatile
    private var level = Log.ASSERT

    fun setLevel(level: Int) {
        this.level = level
    }

    fun withTag(tag: String): Logger = Logger(tag)

    class Logger(private val tag: String) {
        fun log(msg: String) {
            if (Log.INFO <= level) Log.i(tag, msg)
        }
    }
}
