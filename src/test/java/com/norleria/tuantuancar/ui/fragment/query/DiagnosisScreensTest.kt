package com.norleria.tuantuancar.ui.fragment.query

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.os.Bundle
import app.sdk.SdkInitializer
import app.util2.KvStorage
import com.jallalor.mds.sdk.party.SdkServices
import com.norleria.tuantuancar.Host
import standin.device.BluetoothVci
import android.view.View
import android.widget.NumberPicker
import app.feature.PermissionList
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.detectModel
import com.norleria.tuantuancar.app.eventModel
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.app.wedget.CarUnSupportDialogFragment
import com.norleria.tuantuancar.data.model.bean.SelectedCarInfo
import com.norleria.tuantuancar.ui.activity.MainActivity
import com.norleria.tuantuancar.ui.fragment.ScreenHost
import com.norleria.tuantuancar.viewmodel.BackendRule
import com.norleria.tuantuancar.viewmodel.MainViewModel
import com.norleria.tuantuancar.viewmodel.await
import config.AppConfig
import config.StoragePaths
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import standin.cloud.CloudServer
import java.io.File

/**
 * The black-box diagnosis screens: the car identified, the box to connect picked and linked; MainActivity under the
 * screens then fetches the car's package from the vendor cloud and runs the battery detection to the order.
 */
@RunWith(RobolectricTestRunner::class)
class DiagnosisScreensTest {

    @get:Rule
    val backend = BackendRule()

    private val vci = BluetoothVci("502411000117", "00:11:22:33:44:55")
    private val cloud = CloudServer()
    private var main: ActivityController<MainActivity>? = null

    @After
    fun closeScreens() {
        main?.pause()?.stop()?.destroy()
        ScreenHost.closeAll()
        SdkServices.noVci(RuntimeEnvironment.getApplication())
        vci.stop()
        cloud.stop()
        System.clearProperty("cloud.url")
    }

    @Test
    fun theUnsupportedCarDialogComesBackWhenTheScreenIsMadeAgain() {
        backend.signIn("13800000134")
        val screen = ScreenHost(R.id.diagnosisFragment)
        val car = screen.top<DiagnosisFragment>().childFragmentManager.fragments.filterIsInstance<IdenCarFragment>().single()
        detectModel().run { // a car the box cannot check, asked about as the identify page does once it is picked
            brandName = "五菱"; seriesName = "宏光MINIEV"; model = "2022款 马卡龙 170km"
            checkCarEnable()
        }
        screen.until { car.childFragmentManager.fragments.isNotEmpty() }

        val again = screen.recreate<DiagnosisFragment>().childFragmentManager.fragments.filterIsInstance<IdenCarFragment>().single()
        val dialog = again.childFragmentManager.fragments.filterIsInstance<CarUnSupportDialogFragment>().single()
        assertEquals(listOf("暂不支持该车型", "2022款 马卡龙 170km"), listOf(dialog.binding.tvTitle.text.toString(), dialog.binding.tvCarName.text.toString()))
    }

    @Test
    fun theCarIsIdentifiedTheBoxLinkedAndTheBatteryCheckedToTheOrder() {
        KvStorage.instance.saveUserInfo(backend.signIn("13800000135")) // kept as LoginFragment keeps it
        // the backend gives the packages' download addresses on the vendor cloud
        val base = cloud.start(0)
        System.setProperty("cloud.url", base)
        runBlocking { // two boxes, the first the default
            apiService.addDevice("JBT0000011", "1")
            apiService.addDevice("502411000117", "0") // the VCI at hand
        }
        MainViewModel().getDevices() // as MainActivity does at start; the home hands the boxes on
        val default = appViewModel.defaultDevice.await()
        val screen = ScreenHost(R.id.diagnosisFragment, Bundle().apply {
            putParcelable("defaultDevices", default)
            putParcelableArrayList("devices", appViewModel.deviceList.value)
        })
        val diagnosis = screen.top<DiagnosisFragment>()
        val car = diagnosis.childFragmentManager.fragments.filterIsInstance<IdenCarFragment>().single()
        car.ProxyClick().goNext()
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast())

        // a licence photo, which the stand-in's OCR cannot read (so nothing is filled in), then the car pickers' answer
        // and the VIN and mileage typed
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "licence.jpg").apply { writeBytes(ByteArray(64)) }
        detectModel().uploadDone.value = false // the detection's state is app-wide
        eventModel().ocrResults.value = mapOf(car.hashCode() to photo.path)
        screen.until { detectModel().uploadDone.value == true }
        eventModel().selectedCarInfo.value = SelectedCarInfo("比亚迪", "汉", null)
        screen.until { detectModel().modelName.value.isNullOrEmpty().not() }
        detectModel().vin.value = "LGXC74C40N0123456"
        detectModel().mileage.value = "30000"
        screen.idle(600)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionList.basePermissions().toTypedArray())
        car.ProxyClick().goNext()
        screen.until { diagnosis.binding.viewPager.currentItem == 1 }

        val obd = diagnosis.childFragmentManager.fragments.filterIsInstance<ObdFragment>().single()
        assertEquals("SN:JBT0000011", obd.binding.snText.text.toString())
        assertEquals(View.VISIBLE, obd.binding.defaultText.visibility)
        obd.ClickProxy().showDevicePicker()
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        fun wheels(v: View): List<NumberPicker> = if (v is NumberPicker) listOf(v) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) } else emptyList()
        wheels(picker.window!!.decorView).single().value = 1
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        screen.idle()
        assertEquals("SN:502411000117", obd.binding.snText.text.toString())
        assertEquals(View.GONE, obd.binding.defaultText.visibility)

        // connect: Android finds and links the VCI (its far end is the stand-in)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        Host.serveBoundServices(app)
        // MainActivity, under the screens, starts the SDK (once a process) with this app; the SDK reaches the vendor
        // cloud through its settings
        SdkInitializer::class.java.getDeclaredField("initialized").run { isAccessible = true; setBoolean(null, false) }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.idle() // its services bind
        SdkServices.noVci(app)
        SdkServices.forget("BYD_COMMON")
        SdkServices.cloud(base)
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("502411000117")
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC)
        obd.ClickProxy().onConnectClick()
        screen.idle()
        vci.found(app)
        screen.idle()
        val socket = bluetooth.VciConnector::class.java.getDeclaredField("mSocket").run {
            isAccessible = true
            get(bluetooth.VciConnector.getInstance()) as BluetoothSocket
        }
        vci.serve(shadowOf(socket).outputStreamSink, shadowOf(socket).inputStreamFeeder)
        vci.linked(app, socket)
        screen.until(10) { obd.binding.bleConnText.text.toString() == "已连接" }
        assertEquals("已连接", obd.binding.obdConnText.text.toString())

        // the car's first path, NEV/BYD/HAN_EV: the brand's package fetched, the battery read there, the order made
        screen.until(10) { KvStorage.instance.getVehicleValue("2000") == "V1.00" }
        screen.until(10) { detectModel().order.value != null }
        assertEquals(StoragePaths.diagnosisProgramDir + "NewEnergy/BATTERYPACK/NEV/BYD/HAN_EV/BMS/", AppConfig.userPassword)
        val report = backend.server.state("reports").map { it.asJsonObject }.single()
        assertEquals("汉", report["series"].asString)
        assertEquals(94.0, report["capacity_remain"].asDouble, 0.0)
        screen.until(10) { obd.binding.bleConnText.text.toString() == "未连接" } // the box let go
    }
}
