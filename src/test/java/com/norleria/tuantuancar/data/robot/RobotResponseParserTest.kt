/*
 * Feeds raw robot messages to RobotResponseParser and reads the results from the shared
 * appViewModel LiveData. Idling the main looper after each parse lets posted values arrive before
 * they are read.
 */
package com.norleria.tuantuancar.data.robot

import android.os.Looper
import com.norleria.tuantuancar.app.appViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RobotResponseParserTest {

    private val parser = RobotResponseParser()
    private val events = appViewModel()

    private fun parse(msg: String) {
        parser.parseResponse(msg)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun wifiListAndConnectionReportsReachTheirScreens() {
        // The type field of a JSON message selects the LiveData it reaches. This one must land in
        // wifiListResult as a list of names.
        parse("""{"type":"505","code":0,"data":["Garage","Office-5G"]}""")
        assertEquals(listOf("Garage", "Office-5G"), events.wifiListResult.value)

        // This type carries an object that must arrive as a WifiConnectedData with its name and
        // state.
        parse("""{"type":"504","code":0,"data":{"name":"Garage","state":1}}""")
        assertEquals(WifiConnectedData("Garage", 1), events.wifiConnectedLiveData.value)
    }

    @Test
    fun bareCodesAreErrorsOrSetupSuccessAndOtherTextIsIgnored() {
        // A bare code is forwarded unchanged as a string to connectResultCode.
        parse("506")
        assertEquals("506", events.connectResultCode.value)
        parse("85063")
        assertEquals("85063", events.connectResultCode.value)

        // Text that is not a known code leaves setupSuccessLiveData unset.
        parse("hello")
        assertNull(events.setupSuccessLiveData.value)
        parse("508100")
        assertEquals(true, events.setupSuccessLiveData.value)
    }
}
