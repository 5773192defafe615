/*
 * Runs the app's backend in-process for Robolectric tests and drives view models against it.
 * BackendRule starts BackendServer before each test and publishes its base URL in the backend.url
 * system property. signIn logs a number in through apiService and puts the user into appViewModel,
 * so later requests act for that user. orderBasicReport and orderVinReport take a view model as
 * far as a created order, and await pumps the main looper until a LiveData answer lands.
 */
package com.norleria.tuantuancar.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.model.UserInfo
import com.norleria.tuantuancar.data.model.bean.SelectedCarInfo
import com.norleria.tuantuancar.app.network.apiService
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** The backend stand-in in-process, with the app's base-URL setting pointed at it. */
class BackendRule : ExternalResource() {
    val server = BackendServer()

    override fun before() {
        // Port 0 lets the server take any free port; start returns the URL it ends up on.
        System.setProperty("backend.url", server.start(0))
    }

    override fun after() {
        server.stop()
        // Cleared so that a later test never finds the URL of this stopped server.
        System.clearProperty("backend.url")
    }

    /** Signs in with the SMS code the server issued and makes the user the app's session, as LoginFragment does. */
    fun signIn(mobile: String): UserInfo {
        val user = runBlocking {
            // The code request comes first, so the server has issued a code that smsCode can hand
            // back.
            apiService.sendLoginSmsCode(mobile)
            apiService.loginBySmsCode(mobile, server.smsCode(mobile), null).data.uinfo
        }
        appViewModel.userInfo.value = user
        return user
    }
}

/** Job 5 up to the order (basic detection is free): the car picked by name, VIN and mileage entered, as DetectionFragment fills them in. */
fun orderBasicReport(vin: String): String {
    val input = QueryInputViewModel()
    input.vin.value = vin
    input.km.value = "12000"
    input.firstOwner.value = "1"
    input.brand = "特斯拉"
    input.series = "Model 3"
    input.model = "2023款 后轮驱动版"
    input.createBasicOrder()
    return input.order.await()!!.ordernumber!!
}

/** Job 10 up to the unpaid order: VinDetectFragment's VIN report for the picked car. */
fun orderVinReport(vin: String): String {
    val weibao = WeibaoViewModel()
    weibao.createVinReport(vin, SelectedCarInfo("特斯拉", "Model 3", "2023款 后轮驱动版"))
    return weibao.reportLiveData.await()!!.ordernumber!!
}

/** Runs the main looper until the LiveData holds a value that [done] accepts. */
fun <T> LiveData<T>.await(done: (T?) -> Boolean = { it != null }): T? {
    // 300 rounds of idling plus a 20 ms sleep give the backend about 6 seconds; idling runs the
    // main-thread posts that set the LiveData.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        // With the default test, a LiveData that already holds a value returns at once, so callers
        // clear it to null before they wait for a new answer.
        if (done(value)) return value
        Thread.sleep(20)
    }
    throw AssertionError("no answer from the backend")
}
