/*
 * Runs the whole diagnosis from MainActivity's start, with a BluetoothVci answering on a shadowed
 * Bluetooth socket and a local CloudServer serving the packages. Setup goes through the view
 * models: the account, its black box and the default device, then the picked car with its VIN and
 * mileage. The activity is then started, earlier SDK connections and downloads are cleared, and
 * the SDK is pointed at the cloud. The VCI is connected by hand and the socket's streams are
 * joined to it. The test then polls until the detect view model holds an order, and checks
 * storage, the active program path and the backend's report.
 */
package com.norleria.tuantuancar.ui.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.os.Looper
import app.sdk.SdkInitializer
import app.util2.KvStorage
import com.jallalor.mds.sdk.party.JbtSdk
import com.jallalor.mds.sdk.party.SdkServices
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.tuantuancar.Host
import com.norleria.tuantuancar.app.detectViewModel
import com.norleria.tuantuancar.viewmodel.BackendRule
import com.norleria.tuantuancar.viewmodel.BlackboxViewModel
import com.norleria.tuantuancar.viewmodel.CarSelectViewModel
import com.norleria.tuantuancar.viewmodel.MainViewModel
import com.norleria.tuantuancar.viewmodel.await
import config.AppConfig
import config.StoragePaths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.cloud.CloudServer
import standin.device.BluetoothVci
import java.time.Duration

/**
 * The black-box diagnosis that MainActivity drives: the VCI connected over Bluetooth, its firmware checked, the
 * picked car's diagnosis data fetched from the vendor cloud (its programs encrypted), the battery detection run on
 * the car and the diagnosis order made on the backend from its result.
 */
@RunWith(RobolectricTestRunner::class)
class DiagnosisPipelineTest {
    /**
     * The serial is the key under which the black box is added and the VCI is connected, and it is
     * also given as the Bluetooth device's name.
     */
    private val serial = "502411000117"
    private val address = "00:11:22:33:44:55"

    @get:Rule
    val backend = BackendRule()
    private val cloud = CloudServer()
    private val vci = BluetoothVci(serial, address)
    private var main: ActivityController<MainActivity>? = null

    @After
    fun end() {
        // noVci runs only if the test got as far as building the activity. The VCI and the cloud
        // are stopped in any case.
        main?.pause()?.stop()?.destroy()
        if (main != null) SdkServices.noVci(RuntimeEnvironment.getApplication())
        vci.stop()
        cloud.stop()
        // Clearing the property keeps later tests from being sent to a cloud address that no
        // longer serves.
        System.clearProperty("cloud.url")
    }

    /** Runs the main looper until [done]; its clock goes no faster than the real one, on which the VCI answers. */
    private fun until(done: () -> Boolean) {
        // 3000 tries, each of 10 ms looper time and at least 10 ms real sleep, give the diagnosis
        // about 30 s. The failure message carries the view model's last message, to show where it
        // stopped.
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("the diagnosis did not get there: ${detectViewModel().message.value}")
    }

    @Test
    fun theVciIsConnectedTheCarsDataFetchedItsBatteryCheckedAndTheOrderMade() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        Host.serveBoundServices(app)
        // a fresh process: MainActivity starts the SDK (once a process) with this app
        SdkInitializer::class.java.getDeclaredField("initialized").run { isAccessible = true; setBoolean(null, false) }
        // Port 0 leaves the choice of a free port to the system. base is the address the server
        // ended up on, and it is used for both the property and the SDK settings.
        val base = cloud.start(0)
        // the backend gives the packages' download addresses on the vendor cloud
        System.setProperty("cloud.url", base)

        // the account (kept as LoginFragment keeps it, for MainActivity's start) and its black box
        KvStorage.instance.saveUserInfo(backend.signIn("13800000903"))
        BlackboxViewModel().apply { addDevice(serial, 1); addDeviceLiveData.await() }
        MainViewModel().getDevices()
        // await blocks until the device list fetched by getDevices has produced a default device,
        // which becomes the device to diagnose.
        detectViewModel().device.value = appViewModel.defaultDevice.await()

        // the picked car (DetectionFragment), its battery-pack path and the car's VIN and mileage
        val cars = CarSelectViewModel()
        cars.loadCarSeries("比亚迪")
        val han = cars.carSeriesList.await()!!.first { it.series_name == "汉" }.models[0]
        // Of the model's vehicle entries, only the one with this battery-pack path is handed to
        // the diagnosis. first fails the test if the model has no such entry.
        val common = han.jbt_vehicle_list!!.filterNotNull().first { it.path == "NEV/BYD/COMMON" }
        detectViewModel().vin.value = "LGXC74C40N0123456"
        detectViewModel().mileage.value = "30000"

        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        SdkServices.noVci(app)
        // nor a download of the package left from an earlier run
        SdkServices.forget("BYD_COMMON")
        detectViewModel().brandName = "比亚迪"
        detectViewModel().seriesName = "汉"
        detectViewModel().model = han.model_name
        detectViewModel().jbtVehicleList = listOf(common)
        // the SDK reaches the vendor cloud through its settings
        SdkServices.cloud(base)

        // the user connects the box (ObdFragment); Android finds and links the VCI
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        shadowOf(device).setName(serial)
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC)
        JbtSdk.getInstance().connectVci(main!!.get(), serial, false, null)
        vci.found(app)
        shadowOf(Looper.getMainLooper()).idle()
        // The connector opens its socket only when the found device is handled on the main looper,
        // so the private mSocket is read after that idle. serve then joins the socket's shadow
        // streams to the VCI before linked reports the connection.
        val socket = bluetooth.VciConnector::class.java.getDeclaredField("mSocket").run {
            isAccessible = true
            get(bluetooth.VciConnector.getInstance()) as BluetoothSocket
        }
        vci.serve(shadowOf(socket).outputStreamSink, shadowOf(socket).inputStreamFeeder)
        vci.linked(app)

        // connected, firmware checked, the package fetched and unpacked, the BMS activated and its battery menu read;
        // the result makes the diagnosis order, and the box is let go
        until { detectViewModel().order.value != null }
        assertEquals("V1.00", KvStorage.instance.getVehicleValue("2000"))
        // the activated system's program folder is handed on as the active path
        assertEquals(StoragePaths.diagnosisProgramDir + "NewEnergy/BATTERYPACK/NEV/BYD/COMMON/BMS/", AppConfig.userPassword)
        val report = backend.server.state("reports").map { it.asJsonObject }
            .single { it["ordernumber"].asString == detectViewModel().order.value!!.ordernumber }
        // Zero tolerance: the report must carry exactly the health value the VCI reported.
        assertEquals("the pack's health read from the car", 94.0, report["capacity_remain"].asDouble, 0.0)
        assertEquals("finished, the box let go", 2, detectViewModel().carType)
    }
}
