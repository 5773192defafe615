/*
 * Drives device-based detection against the backend: binding a black box or a robot, ordering a
 * diagnosis or chassis report, and the tracking events that go out with it. Binding sets a flag in
 * appEvents, and MainViewModel then reloads the devices into appViewModel. A DetectViewModel built
 * by detectFor takes the default device and creates the order. Events are read back from the
 * server's "notes" state and filtered by kind.
 */
package com.norleria.tuantuancar.viewmodel

import android.os.Looper
import com.google.gson.JsonObject
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.tuantuancar.app.appEvents
import com.norleria.tuantuancar.app.event.DetectViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceDetectJobTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Eight cell voltages, V1 to V8; for it = 3 the entry is
     * {"systemName":"V3","value":"3.33","unit":"V"}.
     */
    private val cells = """{"mBatteryInfo":{"singleVoltage":[""" +
        (1..8).joinToString(",") { """{"systemName":"V$it","value":"3.3$it","unit":"V"}""" } + "]}}"

    private fun detectFor(): DetectViewModel = DetectViewModel().apply {
        vin.value = "LRW3E7EA1PC777777"
        mileage.value = "30000"
        ownerType.value = "首任车主"
        brandName = "特斯拉"
        seriesName = "Model 3"
        model = "2023款 后轮驱动版"
        modelName.value = "2023款 后轮驱动版"
    }

    private fun notes(kind: String) = backend.server.state("notes").map { it.asJsonObject }.filter { it["kind"].asString == kind }

    /**
     * Up to 250 rounds of idling plus a 20 ms sleep, about 5 seconds; it returns the newest note
     * of that kind as soon as one exists.
     */
    private fun awaitNote(kind: String): JsonObject {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            notes(kind).lastOrNull()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $kind reached the backend")
    }

    @Test
    fun aBoundBlackBoxBecomesTheDefaultAndTheDiagnosisOrderAndItsEventsGoOutWithIt() {
        val user = backend.signIn("13800000007")
        val box = BlackboxViewModel()
        box.addDevice("JBT0012345", 1)
        box.addDeviceLiveData.await()
        assertEquals(true, appEvents().devicesChanged.value)
        MainViewModel().getDevices() // MainActivity's answer to devicesChanged
        val device = appViewModel.defaultDevice.await()!!
        assertEquals("JBT0012345", device.sn)

        val detect = detectFor()
        detect.device.value = device
        detect.createDiagnosisOrder(cells)
        assertNotNull(detect.order.await()!!.ordernumber)

        // The event must carry the signed-in user's id and a JSON string that names the bound
        // device.
        detect.reportBleEvent("BATTERY_DETECTOR_ERROR", "timeout")
        val note = awaitNote("track_event")
        assertEquals(user.id, note["user_id"].asInt)
        val event = note["fields"].asJsonObject
        assertEquals("BATTERY_DETECTOR_ERROR", event["event_name"].asString)
        assertEquals(true, event["json_str"].asString.contains("JBT0012345"))
    }

    @Test
    fun badDetectionDataIsAnErrorOnTheScreenButNotReportedAsAnException() {
        backend.signIn("13800000008")
        BlackboxViewModel().apply { addDevice("JBT0054321", 1); addDeviceLiveData.await() }
        MainViewModel().getDevices()
        val detect = detectFor()
        detect.device.value = appViewModel.defaultDevice.await()

        // An empty object has no battery data and ends as error -1001; the one-note check below
        // shows that it sent no event.
        detect.createDiagnosisOrder("{}")
        assertEquals(-1001, detect.error.await()!!.errCode)
        // an unbound device is another error, and that one is reported
        detect.device.value = device("NOTBOUND1")
        // Cleared so that await waits for the new error instead of returning the -1001 already
        // held.
        detect.error.value = null
        detect.createDiagnosisOrder(cells)
        assertEquals(1, detect.error.await()!!.errCode)
        val reported = awaitNote("track_event")["fields"].asJsonObject["event_name"].asString
        assertEquals("CREATE_DEVICE_DETECTION_REPORT_EXCEPTION", reported)
        // Exactly one track_event in all: the one for the unbound device, none for the bad data.
        assertFalse(notes("track_event").size > 1)
    }

    @Test
    fun aBoundRobotMakesTheChassisOrder() {
        backend.signIn("13800000009")
        val robots = RobotViewModel()
        robots.addRobot("ROBOT0001", 1)
        robots.addRobotResult.await()
        assertEquals(true, appEvents().robotListNeedRefresh.value)
        MainViewModel().getRobots() // MainActivity's answer to robotsChanged
        val detect = detectFor()
        // The robot that getRobots loaded into appViewModel is the one the chassis order uses.
        detect.robotDevice.value = appViewModel.robotDevice.await()

        detect.createRobotOrder()
        assertNotNull(detect.robotOrder.await()!!.ordernumber)
    }

    /**
     * Copies the bound default device with another serial; defaultDevice must already be set, as
     * the !! requires.
     */
    private fun device(sn: String) = appViewModel.defaultDevice.value!!.copy(sn = sn)
}
