/*
 * Each method starts one network call through the base request helper and, on success, writes the
 * result into this view model's LiveData or into the shared appViewModel state. Most failures show
 * an error toast, while push-click reports ignore both outcomes. Calls that need credentials read
 * userId and accessToken from appViewModel when the request runs, so those values must already be
 * set. refreshUserInfo chains into getApp after a successful update, and getDevices and getRobots
 * both choose a default entry from the returned list.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.appViewModel
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.request
import com.norleria.jetpackmvvm.model.DeviceResponse
import com.norleria.tuantuancar.app.network.createApiService
import toast.ToastHelper
import app.util2.AppLog
import app.util2.KvStorage

class MainViewModel : BaseViewModel() {

    val resultMessage = MutableLiveData<String?>()
    val stateMessage = MutableLiveData<String?>()

    /** 新举报数量 */
    val newReportCount = MutableLiveData<Int?>()

    fun getApp() {
        request({
            val appKey = appViewModel.userId
            val appSecret = appViewModel.accessToken
            createApiService().getLatestAppVersion(
                appKey,
                appSecret
            )
        }, {
            appViewModel.appInfo.value = it
        }, {
            ToastHelper.instance.showError("检查更新失败")
        })
    }

    fun bindDeviceToken(token: String) {
        request({
            createApiService().bindDeviceToken(token)
        }, {
        }, {
            ToastHelper.instance.showError(it.errorMsg)
        })
    }

    fun getMemberInfo() {
        request({
            val appKey = appViewModel.userId
            val appSecret = appViewModel.accessToken
            createApiService().getMemberInfo(
                appKey,
                appSecret
            )
        }, {
            AppLog.instance.log(it.toString())

            // The JSON cache is written before the LiveData is set, so an observer reacting to
            // memberInfo can already read memberInfoCache.
            KvStorage.instance.putUserString("memberInfoCache", GsonUtils.toJson(it))
            appViewModel.memberInfo.value = it
        }, {
            ToastHelper.instance.showError(it.errorMsg)
        })
    }

    fun getNewReport() {
        request({
            createApiService().getNewReport()
        }, {
            newReportCount.value = it
        }, {
            ToastHelper.instance.showError("检查更新失败")
        })
    }

    fun getDevices() {
        request({
            createApiService().getDeviceData()
        }, {
            appViewModel.deviceList.value = it as ArrayList<DeviceResponse>?

            // 取最后一个默认设备，没有则取列表第一个
            var device = it?.fold(null) { acc: DeviceResponse?, response: DeviceResponse? ->
                if (response?.is_default?.toInt() == 1) response else acc
            }
            // The fold keeps the last entry whose is_default is 1. For example, [A(0), B(1), C(1)]
            // gives C, [A(0), B(0)] falls back to A, and an empty or null list gives null.
            device = if (device != null) {
                device
            } else {
                if (!it.isNullOrEmpty()) {
                    it[0]
                } else {
                    null
                }
            }

            // Set even when null, so an empty result clears any previously selected default
            // device.
            appViewModel.defaultDevice.value = device

        }, {
            ToastHelper.instance.showError(it.errorMsg)
        })
    }

    fun getRobots() {
        request({
            // Same endpoint as getDevices but called with "chassis". The selection below applies
            // the same rule: the last default wins, otherwise the first entry, otherwise null.
            createApiService().getDeviceData("chassis")
        }, {
            appViewModel.robotList.value = it as ArrayList<DeviceResponse>?
            val robot = it?.lastOrNull { d -> d?.is_default?.toInt() == 1 }
                ?: if (!it.isNullOrEmpty()) it[0] else null
            appViewModel.robotDevice.value = robot
        }, {
            ToastHelper.instance.showError(it.errorMsg)
        })
    }

    fun getPaymentAccount() {
        request({
            createApiService().getPaymentAccount()
        }, {
            appViewModel.paymentAccount.value = it
        }, {
            ToastHelper.instance.showError(it.errorMsg)
        })
    }

    /**
     * 推送点击上报。
     */
    fun reportPushClick(msg_id: String) {
        request({
            // Success and failure are both ignored, so a failed click report gives the user no
            // feedback.
            createApiService().updatePushRecordClick(msg_id)
        }, {
            // ignore
        }, {
            // ignore
        })
    }

    fun refreshUserInfo() {
        request({
            val appKey = appViewModel.userId
            val appSecret = appViewModel.accessToken
            createApiService().getUserInfo(
                appKey,
                appSecret
            )
        }, {
            appViewModel.userInfo.value = it.uinfo
            // The version check starts only after the user refresh succeeds, and a failed refresh
            // never triggers it.
            getApp()
        }, {
            ToastHelper.instance.showError(it.errorMsg)
        })
    }
}
