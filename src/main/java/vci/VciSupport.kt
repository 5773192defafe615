/*
 * Records at init whether the device has a Bluetooth adapter; initialized stays false before init
 * and is set only there.
 */
package vci

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context

/**
 * 黑盒子（VCI）支持：VCI 经经典蓝牙连接，手机有蓝牙才算支持；不支持时不检查 VCI 固件
 */
object VciSupport {

    @JvmStatic
    var initialized = false
        private set

    @JvmStatic
    fun init(app: Application) {
        val manager = app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        initialized = manager?.adapter != null
    }
}
