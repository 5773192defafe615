/*
 * Holds one global switch; @Volatile makes a value set at start visible to the network threads
 * that read it.
 */
package com.norleria.jetpackmvvm.ext.util

/**
 * 日志开关：App 启动时按是否 debug 包设置
 */
object DebugConfig {
    @Volatile
    private var debug = false

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun isDebug(): Boolean = debug
}

fun isLogEnabled(): Boolean = DebugConfig.isDebug()
