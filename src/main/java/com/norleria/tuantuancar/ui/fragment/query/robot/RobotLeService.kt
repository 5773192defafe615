/*
 * Bound Android service that hands its own instance to in-process clients through LocalBinder.
 * connectBle attaches this service to the BleConnectManager singleton, while disconnectBle and
 * onUnbind release that manager. onDestroy drops the binder, so binds after destruction receive
 * null.
 */
package com.norleria.tuantuancar.ui.fragment.query.robot

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import app.util2.AppLog

class RobotLeService : Service() {
    /**
     * Nullable so onDestroy can drop it.
     */
    private var binder: Binder? = LocalBinder()

    override fun onDestroy() {
        AppLog.instance.logDebug("BleConnectManager", "RobotLeService onDestroy")
        super.onDestroy()
        if (binder != null)
            binder = null
    }

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    /**
     * Android calls this once every client has unbound, so the BLE manager is released then.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        AppLog.instance.logDebug("BleConnectManager", "RobotLeService onUnbind")
        BleConnectManager.instance.release()
        return super.onUnbind(intent)
    }

    inner class LocalBinder : Binder() {
        /**
         * Returns the outer service object directly, which works only for clients in the same
         * process.
         */
        fun getService(): RobotLeService {
            AppLog.instance.logDebug("BleConnectManager", "RobotLeService LocalBinder")
            return this@RobotLeService
        }
    }

    fun connectBle() {
        BleConnectManager.instance.attach(this)
    }

    fun disconnectBle() {
        BleConnectManager.instance.release()
    }
}
