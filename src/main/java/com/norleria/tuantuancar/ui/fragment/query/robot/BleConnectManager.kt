/*
 * The link is built by a chain of GATT callbacks: connect (after attach) scans or dials an
 * address, then the MTU request, service discovery and the notification subscription lead to
 * ready. sendText writes only after ready. gatt, rx and isConnected are touched from both the
 * caller's thread and Bluetooth callback threads, hence postValue; closeGatt alone tears the state
 * down.
 */
package com.norleria.tuantuancar.ui.fragment.query.robot

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import app.util2.AppLog
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.data.robot.RobotResponseParser
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 底盘机器人的 BLE 串口连接：扫描带串口服务的机器人（或按地址直连），连上后订阅机器人发来的消息，
 * 交给 RobotResponseParser 解析；sendText 把命令（"102"…"105" 或 json）写给机器人。
 * 连接状态以 1/0 发到 appViewModel().bleConnected，收到的原文发到 appViewModel().receivedMessage
 */
@SuppressLint("MissingPermission")
object BleConnectManager {

    val instance: BleConnectManager get() = this

    /** 串口服务：写入 RX，机器人的消息从 TX 通知过来 */
    val SERVICE_UUID: UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
    val RX_UUID: UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
    val TX_UUID: UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")
    private val CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    /**
     * Set only in ready, after the subscription, not when the link comes up; sendText refuses to
     * write until then.
     */
    val isConnected = AtomicBoolean(false)

    private var context: Context? = null
    private var gatt: BluetoothGatt? = null
    private var rx: BluetoothGattCharacteristic? = null
    private val parser = RobotResponseParser()

    fun attach(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * Null until attach has been called, which makes connect return without doing anything.
     */
    private fun manager() = context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager

    /**
     * address 为空时扫描第一个带串口服务的机器人，否则直连该地址
     */
    fun connect(address: String?) {
        val adapter = manager()?.adapter ?: return
        if (address != null) {
            connectGatt(adapter.getRemoteDevice(address))
            return
        }
        val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid(SERVICE_UUID)).build()
        // Scanning is filtered on the service UUID; without a scanner, for example with Bluetooth
        // off, no scan starts and nothing is reported.
        adapter.bluetoothLeScanner?.startScan(listOf(filter), ScanSettings.Builder().build(), scanCallback)
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            stopScan()
            // Stopping on the first result and checking gatt keep a late second result from
            // opening another connection.
            if (gatt == null) connectGatt(result.device)
        }

        override fun onScanFailed(errorCode: Int) {
            AppLog.logDebug("BleConnectManager", "scan failed $errorCode")
            appViewModel().bleConnected.postValue(0)
        }
    }

    private fun stopScan() {
        manager()?.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
    }

    private fun connectGatt(device: BluetoothDevice) {
        gatt = device.connectGatt(context, false, gattCallback)
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            // Only newState is checked, not status. If the MTU request cannot be sent, discovery
            // starts at once; otherwise onMtuChanged starts it, so discovery runs once either way.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // 机器人的消息比默认 MTU 长
                if (!gatt.requestMtu(512)) gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                closeGatt()
            }
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            // The status is not checked, so a refused MTU still goes on to discovery at the
            // default size.
            gatt.discoverServices()
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val service = gatt.getService(SERVICE_UUID)
            val tx = service?.getCharacteristic(TX_UUID)
            rx = service?.getCharacteristic(RX_UUID)
            // Without both characteristics the link is dropped, and the disconnect callback then
            // runs closeGatt.
            if (tx == null || rx == null) {
                AppLog.logDebug("BleConnectManager", "no robot uart service")
                gatt.disconnect()
                return
            }
            gatt.setCharacteristicNotification(tx, true)
            val cccd = tx.getDescriptor(CCCD_UUID)
            cccd?.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            // ready runs now if there is no descriptor or its write could not start, otherwise
            // from onDescriptorWrite.
            if (cccd == null || !gatt.writeDescriptor(cccd)) ready()
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            ready()
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // Each notification is decoded and parsed on its own, so text spread over several
            // notifications reaches the parser in pieces.
            val text = String(characteristic.value ?: return, Charsets.UTF_8)
            AppLog.logDebug("BleConnectManager", "receive $text")
            appViewModel().receivedMessage.postValue(text)
            parser.parseResponse(text)
        }
    }

    /** 订阅完成：标记已连接并问机器人当前的 wifi */
    private fun ready() {
        // isConnected must be set before the sendText below, which would otherwise refuse the
        // first command.
        isConnected.set(true)
        appViewModel().bleConnected.postValue(1)
        appViewModel().robotReady.postValue(true)
        sendText("104")
    }

    fun sendText(text: String): Boolean {
        val characteristic = rx
        val g = gatt
        if (!isConnected.get() || characteristic == null || g == null) return false
        characteristic.value = text.toByteArray(Charsets.UTF_8)
        return g.writeCharacteristic(characteristic)
    }

    fun disconnect() {
        gatt?.disconnect()
        // Closes at once rather than waiting for the disconnect callback; a later closeGatt then
        // finds gatt and rx already null.
        closeGatt()
    }

    private fun closeGatt() {
        gatt?.close()
        gatt = null
        rx = null
        // getAndSet posts 0 only on a change from connected to closed, so a link that closes
        // before ready, or a repeated close, posts nothing.
        if (isConnected.getAndSet(false)) appViewModel().bleConnected.postValue(0)
    }

    fun release() {
        stopScan()
        disconnect()
    }
}
