/*
 * Carries one error report plus the app version, current user id and phone, and the device's SDK,
 * model and maker, which the defaults fill in.
 */
package com.norleria.tuantuancar.data.model.bean

import com.norleria.jetpackmvvm.base.appViewModel
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils

/**
 * Defaults are read each time an instance is built, so phone is null while userInfo holds no
 * value.
 */
data class ReportBleData(
    var errorLog: String? = "",//错误信息
    var path: String?="",// 	错误堆栈
    var model: String? = "",// 车型
    var sn: String? = "", // 设备SN号
    var sec: Long? = 0L,// 时间
    var appVersionCode: Int = AppUtils.getAppVersionCode(),// app版本号
    var uid: String = appViewModel.userId,
    var phone: String? = appViewModel.userInfo.value?.mobile,
    var androidSdkCode: Int? = DeviceUtils.getSDKVersionCode(),
    var androidSdkVersion: String? = DeviceUtils.getSDKVersionName(),
    var phoneModel: String? = DeviceUtils.getModel(),
    var phoneManufacturer: String? = DeviceUtils.getManufacturer(),
    var model_name: String? = "",// 车型名称
    var remark: String? = "",// 备注
)
