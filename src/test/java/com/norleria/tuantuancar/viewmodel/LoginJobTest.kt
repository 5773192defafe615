/*
 * Logs in by SMS code against the backend and follows the session the main screen then loads.
 * LoginRegisterViewModel requests the code and logs in with the one the server issued. The test
 * then does LoginFragment's storing step by hand, and MainViewModel refreshes user info, app info
 * and member info into appViewModel. A code the server never issued must leave no user and show
 * the server's message.
 */
package com.norleria.tuantuancar.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util2.KvStorage
import com.norleria.jetpackmvvm.base.appViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    @get:Rule
    val backend = BackendRule()

    private val mobile = "13800000001"

    @Test
    fun smsLoginThenTheShellLoadsTheUsersSession() {
        val login = LoginRegisterViewModel()
        login.username.set(mobile)
        login.sendSms()
        // smsSent holds "1" once the code request has been answered.
        assertEquals("1", login.smsSent.await())

        login.loginReq(mobile, backend.server.smsCode(mobile))
        val user = login.userInfo.await()!!
        assertEquals(mobile, user.mobile)
        // what LoginFragment does with the user
        KvStorage.saveUserInfo(user)
        appViewModel.userInfo.value = user

        // MainActivity's session refresh: user info, then the latest app version
        val main = MainViewModel()
        main.refreshUserInfo()
        // Waiting for appInfo, the last answer of the refresh, means the user info has come back
        // as well.
        appViewModel.appInfo.await()
        assertEquals(user.id, appViewModel.userInfo.value!!.id)
        main.getMemberInfo()
        appViewModel.memberInfo.await()
        assertEquals(user.id.toString(), appViewModel.userId)
    }

    @Test
    fun aCodeTheServerDidNotIssueIsRefusedWithItsMessage() {
        val login = LoginRegisterViewModel()
        login.username.set(mobile)
        login.sendSms()
        login.smsSent.await()

        val ended = MutableLiveData<Boolean>() // the login's end closes its loading dialog (the SMS request's end did too)
        login.loadingChange.dismissDialog.observeForever { ended.value = true }
        login.loginReq(mobile, "000000")
        // A refused login sets no userInfo, so the test waits for the dialog to close instead.
        ended.await()
        assertNull(login.userInfo.value)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
    }
}
