/*
 * Drives the robot screens in Robolectric with a BLE robot that is found by scan and linked
 * through shadow GATT objects. It answers the app's writes through ChassisRobot, which knows one
 * Wi-Fi network and its password. bluetoothOn must run first: it grants permissions, enables the
 * adapter and starts RobotLeService so the BLE link has a context. robotFound then delivers a scan
 * result and, once the app has opened its GATT, installs the robot's service and replies before
 * reporting the connection. The tests cover Wi-Fi setup with a wrong and a right password, the
 * chassis order and test, raw text exchange, and binding and deleting a robot by serial.
 */
package com.norleria.tuantuancar.ui.fragment.query.robot

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.feature.PermissionList
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.detectModel
import com.norleria.tuantuancar.app.eventModel
import com.norleria.tuantuancar.app.wedget.CommonDialogFragment
import com.norleria.tuantuancar.data.model.bean.SelectedCarInfo
import com.norleria.tuantuancar.ui.fragment.me.MyRobotFragment
import com.norleria.tuantuancar.ui.fragment.me.RobotAddFragment
import org.robolectric.shadows.ShadowToast
import com.norleria.tuantuancar.ui.fragment.ScreenHost
import com.norleria.tuantuancar.ui.fragment.query.IdenCarFragment
import com.norleria.tuantuancar.viewmodel.BackendRule
import com.norleria.tuantuancar.viewmodel.MainViewModel
import com.norleria.tuantuancar.viewmodel.RobotViewModel
import com.norleria.tuantuancar.viewmodel.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner
import org.robolectric.shadows.ShadowDialog
import standin.device.ChassisRobot
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RobotScreensTest {

    @get:Rule
    val backend = BackendRule()

    @After
    fun closeScreens() {
        ScreenHost.closeAll()
        BleConnectManager.instance.disconnect() // the link is app-wide: no test finds the last one's
    }

    /**
     * Garage is its only network and 12345678 its password, so 87654321 below is refused and the
     * Wi-Fi list shows one entry.
     */
    private val robot = ChassisRobot(mapOf("Garage" to "12345678"))

    /**
     * The robot's side of the air: its UART service, and each text the app writes answered with what the robot
     * sends back, as notifications.
     */
    private fun robotAnswers(gatt: BluetoothGatt) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        // The UUIDs are BleConnectManager's, so discovery finds what the app looks for; rx accepts
        // writes and tx sends notifications.
        val service = BluetoothGattService(BleConnectManager.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val rx = BluetoothGattCharacteristic(BleConnectManager.RX_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        val tx = BluetoothGattCharacteristic(BleConnectManager.TX_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        service.addCharacteristic(rx)
        service.addCharacteristic(tx)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(tx)
        // The app's own callback is kept and wrapped: connection, MTU, discovery and descriptor
        // events pass straight through, while writes are answered instead of forwarded.
        val app = shadow.gattCallback
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(g, status, newState)
            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(g, mtu, status)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(g, d, status)
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                // Each write is decoded as UTF-8 and handed to the robot; every reply, none or
                // several, is put on tx and delivered as its own change notification, in order.
                for (reply in robot.answer(String(c.value, Charsets.UTF_8))) {
                    tx.value = reply.toByteArray(Charsets.UTF_8)
                    // The two-argument onCharacteristicChanged is deprecated; it reads the value
                    // set on tx just before.
                    @Suppress("DEPRECATION")
                    app.onCharacteristicChanged(g, tx)
                }
            }
        })
    }

    /**
     * Gathers text depth first from every TextView under a view, used to find messages inside
     * dialogs and the empty-list text.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Bluetooth on and the app's permissions granted; RobotLeService started as MainActivity binds it. */
    private fun bluetoothOn(): android.bluetooth.BluetoothAdapter {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(*PermissionList.basePermissions().toTypedArray())
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        adapter.enable()
        // MainActivity binds the service, which hands the link its context
        Robolectric.buildService(RobotLeService::class.java).create().get().connectBle()
        return adapter
    }

    /** The robot answers the app's scan; the app connects to it. */
    private fun robotFound(adapter: android.bluetooth.BluetoothAdapter) {
        // getRemoteDevice returns the device for this fixed address, which the scan result then
        // carries.
        val device: BluetoothDevice = adapter.getRemoteDevice("00:11:22:33:AA:BB")
        val scanner = Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
        // Exactly one scan must be running; callback type 1 is CALLBACK_TYPE_ALL_MATCHES and -40
        // the signal strength.
        scanner.scanCallbacks.single().onScanResult(1, ScanResult(device, null, -40, 0L))
        // The app connects on the scan result, so its one GATT exists by now.
        val gatt = shadowOf(device).bluetoothGatts.single()
        // The robot's answers are installed before the connection is reported, so the discovery
        // and writes the app starts on connecting already reach them.
        robotAnswers(gatt)
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
    }

    @Test
    fun theRobotIsFoundOverBleAndPutOnWifiWithItsPassword() {
        backend.signIn("13800000108")
        val adapter = bluetoothOn()

        val screen = ScreenHost(R.id.robotFragment)
        val bleStep = screen.top<RobotFragment>().childFragmentManager.fragments.filterIsInstance<RobotTab2Fragment>().single()
        // The permission step runs and the screen settles before the robot answers the scan.
        bleStep.RobotActions().requestPermissions()
        screen.idle()

        robotFound(adapter)
        screen.until { bleStep.binding.bleConnText.text.toString() == "已连接" }
        // Linked over BLE but not yet on Wi-Fi.
        assertEquals("未连接", bleStep.binding.wifiConnText.text.toString())

        // the Wi-Fi sheet lists what the robot sees; a wrong password is refused, the right one connects it
        bleStep.RobotActions().showWifiDialog()
        screen.idle()
        val sheet = bleStep.childFragmentManager.fragments.filterIsInstance<ConnectWifiFragment>().single()
        // The sheet lists the one network the robot reports.
        screen.until { sheet.binding.rvWifi.adapter?.itemCount == 1 }
        sheet.ClickHandler().toggleWifiList()
        sheet.binding.etAddWifi.setText("Garage")
        sheet.binding.etAddPwd.setText("87654321")
        // The wrong password brings an error dialog and Wi-Fi stays unconnected; the sheet stays
        // open for a second try.
        sheet.ClickHandler().connectWifi()
        screen.until { ShadowDialog.getShownDialogs().any { it.isShowing && "密码错误，请重试" in texts(it.window!!.decorView) } }
        assertEquals("未连接", bleStep.binding.wifiConnText.text.toString())

        sheet.binding.etAddPwd.setText("12345678")
        sheet.ClickHandler().connectWifi()
        // With the right password the status, network name and third action all update.
        screen.until { bleStep.binding.wifiConnText.text.toString() == "已连接" }
        assertEquals("Garage", bleStep.binding.wifiNameText.text.toString())
        assertTrue(bleStep.binding.thirdActionText.isEnabled)
    }

    @Test
    fun theCarIdentifiedOnTheRobotPageMakesTheChassisOrderTheRobotTestsIt() {
        backend.signIn("13800000136")
        val adapter = bluetoothOn()
        // The robot is added and its result awaited before the list loads, so robotDevice below
        // resolves to it.
        RobotViewModel().apply { addRobot("RBT0000002", 1); addRobotResult.await() }
        MainViewModel().getRobots() // as MainActivity does; the home hands the robot on
        val screen = ScreenHost(R.id.robotFragment, Bundle().apply {
            putParcelable("defaultDevices", appViewModel.robotDevice.await())
            putParcelableArrayList("devices", appViewModel.robotList.value)
        })
        val page = screen.top<RobotFragment>()
        val car = page.childFragmentManager.fragments.filterIsInstance<IdenCarFragment>().single()
        // a licence photo (the stand-in's OCR reads nothing), the car picked, the VIN and mileage typed
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "licence.jpg").apply { writeBytes(ByteArray(64)) }
        // Cleared so the wait below sees this upload complete rather than an earlier one.
        detectModel().uploadDone.value = false
        eventModel().ocrResults.value = mapOf(car.hashCode() to photo.path)
        screen.until { detectModel().uploadDone.value == true }
        eventModel().selectedCarInfo.value = SelectedCarInfo("特斯拉", "Model 3", null)
        screen.until { detectModel().modelName.value.isNullOrEmpty().not() }
        detectModel().vin.value = "LRW3E7EA1PC654321"
        detectModel().mileage.value = "30000"
        screen.idle(600)
        car.ProxyClick().goNext()
        // goNext creates the chassis order and hides the car step; the backend then holds one
        // report of type 21 for the typed VIN.
        screen.until { page.binding.carPartLayout.visibility == View.GONE }
        val report = backend.server.state("reports").single().asJsonObject
        assertEquals(21, report["report_type"].asInt)
        assertEquals("LRW3E7EA1PC654321", report["vin"].asString)

        // the robot linked and on Wi-Fi takes the order; its test is done only once started and stopped
        val bleStep = page.childFragmentManager.fragments.filterIsInstance<RobotTab2Fragment>().single()
        bleStep.RobotActions().requestPermissions()
        screen.idle()
        robotFound(adapter)
        screen.until { bleStep.binding.bleConnText.text.toString() == "已连接" }
        bleStep.RobotActions().showWifiDialog()
        screen.idle()
        val sheet = bleStep.childFragmentManager.fragments.filterIsInstance<ConnectWifiFragment>().single()
        sheet.ClickHandler().toggleWifiList()
        sheet.binding.etAddWifi.setText("Garage")
        sheet.binding.etAddPwd.setText("12345678")
        sheet.ClickHandler().connectWifi()
        screen.until { bleStep.binding.wifiConnText.text.toString() == "已连接" }
        // True once a showing dialog contains the detection-complete text.
        fun done() = ShadowDialog.getShownDialogs().any { it.isShowing && "检测完成" in texts(it.window!!.decorView) }
        // The order is sent only after the robot is linked and on Wi-Fi; the test page then starts
        // the detection.
        bleStep.RobotActions().sendOrderToRobot()
        val testStep = page.childFragmentManager.fragments.filterIsInstance<RobotTab4Fragment>().single()
        testStep.CountdownActions().startDetection()
        screen.idle(600)
        // After the idle time the detection is still running; it ends only on the stop command,
        // after which the completion dialog appears.
        assertFalse(done())
        testStep.CountdownActions().sendStopCommand()
        screen.until { done() }
    }

    @Test
    fun theTestPageSendsTextToTheRobotAndShowsItsAnswer() {
        backend.signIn("13800000133")
        val adapter = bluetoothOn()
        val screen = ScreenHost(R.id.robotTestFragment)
        val page = screen.top<RobotTestFragment>()
        page.binding.etMessage1.setText("105")
        page.binding.btnSend1.performClick()
        // Sending before any link is refused with a toast.
        assertEquals("蓝牙未连接", ShadowToast.getTextOfLatestToast())

        page.BlePermissionHandler().requestPermissions()
        screen.idle()
        robotFound(adapter)
        screen.until { page.binding.tvStatus.text.toString() == "已连接" }
        // The same text is sent again now that the link is up, and the robot's reply shows in the
        // receive area.
        page.binding.btnSend1.performClick() // a Wi-Fi scan: the robot lists what it sees
        screen.until { "Garage" in page.binding.tvReceive.text.toString() }
    }

    @Test
    fun aRobotBoundBySnIsListedAsMineAndGoesWhenDeleted() {
        backend.signIn("13800000134")
        val screen = ScreenHost(R.id.myRobotFragment)
        val mine = screen.top<MyRobotFragment>()
        fun list() = mine.binding.includeRecyclerview.recyclerView // the page's view is made anew when the user comes back
        // Reads the serial text of each visible row, skipping children without the serial view.
        fun shownSns() = (0 until list().childCount).mapNotNull { list().getChildAt(it).findViewById<TextView>(R.id.tv_device_sn)?.text?.toString() }
        screen.idle(600)
        mine.AddRobotHandler().onAddClick()
        screen.until { screen.nav.currentDestination!!.id == R.id.robotAddFragment }
        val add = screen.top<RobotAddFragment>()
        add.binding.vinInput.setText("RBT0000001")
        // Submitting binds by serial and returns to the list, where the robot shows and the
        // backend records it as chassis.
        add.ClickHandler().submit()
        screen.until { screen.nav.currentDestination!!.id == R.id.myRobotFragment }
        screen.until { shownSns() == listOf("SN:RBT0000001") }
        assertEquals("chassis", backend.server.state("devices").single().asJsonObject["device_type"].asString)

        list().getChildAt(0).findViewById<View>(R.id.tv_dev_delete).performClick()
        screen.idle()
        // Deleting asks for confirmation in a CommonDialogFragment child; OK removes the device on
        // the backend, and the list falls back to its empty text.
        mine.childFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().single().CommonButtonHandler().onOkClick()
        screen.until { "暂无硬件，请添加" in texts(mine.requireView()) }
        assertEquals(0, backend.server.state("devices").size())
    }
}
