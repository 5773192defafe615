package com.norleria.jetpackmvvm.base

import android.os.Looper
import com.google.gson.JsonObject
import com.norleria.tuantuancar.app.network.apiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {

    private val backend = BackendServer()

    @Before
    fun pointTheAppAtTheBackend() {
        System.setProperty("backend.url", backend.start(0))
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("backend.url")
    }

    @Test
    fun trackedEventsReachTheBackendUnderTheSignedInUser() {
        val user = runBlocking {
            apiService.sendLoginSmsCode("13800000000")
            apiService.loginBySmsCode("13800000000", backend.smsCode("13800000000"), null).data.uinfo
        }
        appViewModel.userInfo.value = user

        appViewModel.reportEvent("OCR_FAILD", mapOf("errorLog" to "识别行驶证失败"))

        val note = awaitTrackEvent()
        assertEquals(user.id, note["user_id"].asInt)
        assertEquals("OCR_FAILD", note["fields"].asJsonObject["event_name"].asString)
        assertTrue(note["fields"].asJsonObject["json_str"].asString.contains("识别行驶证失败"))
    }

    private fun awaitTrackEvent(): JsonObject {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            backend.state("notes").map { it.asJsonObject }.firstOrNull { it["kind"].asString == "track_event" }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no track event reached the backend")
    }
}
