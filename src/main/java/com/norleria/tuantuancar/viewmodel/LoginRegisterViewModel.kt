/*
 * Holds a login screen's state and runs its three server calls: sending an SMS code, logging in
 * with that code, and logging in with a one-key token. Each call passes request a network block, a
 * success block and an error block. Both logins publish the returned uinfo to userInfo, sendSms
 * only signals smsSent, and failures toast the server's errorMsg.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.ext.request
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.callback.databind.StringObservableField
import com.norleria.jetpackmvvm.model.UserInfo
import com.norleria.tuantuancar.app.network.createApiService
import app.util2.AppLog
import toast.ToastHelper

class LoginRegisterViewModel : BaseViewModel() {

    val username = StringObservableField()
    val code = StringObservableField()
    val smsSent = MutableLiveData<String>()
    private val token = MutableLiveData<String>()
    val userInfo = MutableLiveData<UserInfo>()
    val sharedUserId = MutableLiveData<String>()
    /**
     * Built with username as a dependency, so observers re-read it whenever username changes; an
     * empty name gives GONE, anything else VISIBLE.
     */
    private val usernameVisibility: ObservableInt = object : ObservableInt(username) {
        override fun get(): Int =
            if (username.get().length == 0) View.GONE else View.VISIBLE
    }
    private val codeVisibility: ObservableInt = object : ObservableInt(code) {
        override fun get(): Int = if (code.get().length == 0)
            View.GONE
        else
            View.VISIBLE
    }

    fun loginOneKey(token: String) {
        request(
            {
                createApiService().getUinfoByUmengToken(token)
            },
            {
                AppLog.log("zzx " + it.uinfo)
                userInfo.value = it.uinfo
            },
            {
                ToastHelper.show(it.errorMsg)
            }
        )
    }

    /**
     * Takes username and code as arguments instead of reading the observable fields, and sends
     * whatever sharedUserId holds at call time, so set it before calling.
     */
    fun loginReq(username: String, code: String) {
        AppLog.log("zzx sharedUserId:" + sharedUserId.value)
        request({
            createApiService().loginBySmsCode(username, code, sharedUserId.value)
        }, {
            AppLog.log("zzx " + it.uinfo)
            userInfo.value = it.uinfo
        }, {
            ToastHelper.showLong(it.errorMsg)
        }, true, "正在登录中...")
    }

    fun sendSms() {
        request({
            createApiService().sendLoginSmsCode(username.get())
        }, {
            //发送验证码成功
            smsSent.value = "1"
        }, {
            ToastHelper.show(it.errorMsg)
        })
    }
}
