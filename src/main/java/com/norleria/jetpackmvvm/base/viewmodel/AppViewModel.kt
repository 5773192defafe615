/*
 * One instance, held by the app-level store, keeps the signed-in user's data as LiveData that
 * every screen observes. userId and accessToken are read from userInfo on each access, so they
 * follow a login or logout at once and are empty strings while no user is set.
 */
package com.norleria.jetpackmvvm.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.util2.KvStorage
import com.google.gson.Gson
import com.norleria.jetpackmvvm.callback.livedata.event.EventLiveData
import com.norleria.jetpackmvvm.ext.request
import com.norleria.jetpackmvvm.model.AppInfo
import com.norleria.jetpackmvvm.model.DeviceResponse
import com.norleria.jetpackmvvm.model.MemberInfo
import com.norleria.jetpackmvvm.model.PaymentAccount
import com.norleria.jetpackmvvm.model.PushExtra
import com.norleria.jetpackmvvm.model.UserInfo
import com.norleria.jetpackmvvm.network.apiservice.getApiBaseService

/**
 * App 级别共享的数据：当前登录用户及其会员、账户、设备，最新版本，推送附加数据
 */
class AppViewModel : BaseViewModel() {

    /** 当前登录用户，启动时取本地保存的用户（没有时不发出值） */
    val userInfo: MutableLiveData<UserInfo> = KvStorage.getUserInfo()?.let { MutableLiveData(it) } ?: MutableLiveData()

    val memberInfo = MutableLiveData<MemberInfo>()

    val paymentAccount = MutableLiveData<PaymentAccount>()

    /** 小黑盒设备列表及默认设备 */
    val deviceList = MutableLiveData<ArrayList<DeviceResponse>>()

    /**
     * Mapped from deviceList: it has no value until the list is first set, then holds its size,
     * and a null list gives 0.
     */
    val deviceCount: LiveData<Int> = deviceList.map { it?.size ?: 0 }

    val defaultDevice = MutableLiveData<DeviceResponse>()

    /** 底盘机器人列表及默认机器人 */
    val robotList = MutableLiveData<ArrayList<DeviceResponse>>()

    val robotDevice = MutableLiveData<DeviceResponse>()

    /** 服务器上最新的 App 版本 */
    val appInfo = MutableLiveData<AppInfo>()

    /** 点击推送打开 App 时带的数据，处理后置 null */
    val pushExtraData = MutableLiveData<PushExtra>()

    /** 列表动画类型 */
    val appAnimation = EventLiveData<Int>()

    /** 机器人配网用的 wifi 名称 */
    var wifiName: String = ""

    /** 请求用的用户 id 与 token，未登录时为空串 */
    val userId: String
        get() = userInfo.value?.id?.toString() ?: ""

    val accessToken: String
        get() = userInfo.value?.access_token ?: ""

    /** 车行用户可以卖车（购车评估的卖车报告） */
    fun canSell(): Boolean = !userInfo.value?.dealer.isNullOrEmpty()

    /** 绑定了底盘机器人才有底盘检测报告 */
    fun hasRobotDetect(): Boolean = (userInfo.value?.bind_chassis_device_count ?: 0) > 0

    /**
     * 埋点上报：data 以 json 上报，失败不提示
     */
    fun reportEvent(eventName: String, data: Any?) {
        // Fire and forget: the error handler is empty and no dialog is shown, so a failed report
        // is dropped silently. userId and accessToken are read at the moment of the call.
        request({
            getApiBaseService().reportTrackEvent(userId, accessToken, eventName, Gson().toJson(data))!!
        }, {})
    }
}
