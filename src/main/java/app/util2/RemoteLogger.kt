/*
 * Sends messages to LogCenter under the tag remote and can pass Int.MIN_VALUE to
 * LogCenter.setLevel.
 */
package app.util2

import logging.LogCenter

object RemoteLogger {

    fun sendLog(msg: String) {
        LogCenter.withTag("remote").log(msg)
    }

    fun disableLogging() {
        LogCenter.setLevel(Int.MIN_VALUE)
    }
}
