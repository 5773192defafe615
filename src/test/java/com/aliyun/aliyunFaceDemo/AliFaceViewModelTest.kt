/*
 * Tests AliFaceViewModel against a local backend server started for each test, after the setup
 * signs a user in by SMS code through apiService and stores the returned user info in
 * appViewModel. The first ID number is accepted and yields a certify_id through certifyLiveData
 * plus one faces record. The second is refused with only a toast, so the record count stays at
 * one.
 */
package com.aliyun.aliyunFaceDemo

import android.os.Looper
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.tuantuancar.app.network.apiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class AliFaceViewModelTest {

    private val backend = BackendServer()

    @Before
    fun signIn() {
        // Port 0 lets the server pick a free port, and its base URL is published as a system
        // property before the login calls below.
        System.setProperty("backend.url", backend.start(0))
        appViewModel.userInfo.value = runBlocking {
            apiService.sendLoginSmsCode("13900000000")
            apiService.loginBySmsCode("13900000000", backend.smsCode("13900000000"), null).data.uinfo
        }
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("backend.url")
    }

    @Test
    fun aValidIdCardGetsACertifyIdAndAWrongOneOnlyAToast() {
        val accepted = AliFaceViewModel()
        accepted.getCertifyId("张三", "11010519491231002X", "{}")
        await { accepted.certifyLiveData.value != null }
        assertNotNull(accepted.certifyLiveData.value?.certify_id)
        assertEquals(1, backend.state("faces").size())

        val refused = AliFaceViewModel()
        refused.getCertifyId("张三", "110105194912310021", "{}")
        await { ShadowToast.getTextOfLatestToast() != null }
        assertNull(refused.certifyLiveData.value)
        assertEquals(1, backend.state("faces").size())
    }

    /**
     * Polls at most 250 times, 20 ms apart, about five seconds in all. Each round idles the main
     * looper so results posted there are delivered, and it throws if the condition never holds.
     */
    private fun await(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("no answer from the backend")
    }
}
