/*
 * Carries one error report for a report number and car model, with the app version and the
 * device's SDK, model and maker filled in by defaults.
 */
package com.norleria.tuantuancar.data.model.bean

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils

/**
 * errorMessage has no default, so every caller must pass it, even if only as null.
 */
data class ReportReportData(
    var errorMessage: String?,//错误信息
    var orderNumber: String? = "", // 报告编号
    var carModel: String? = "", // 车型
    var type: Int = 0,
    var appVersionCode: Int = AppUtils.getAppVersionCode(),// app版本号
    var androidSdkCode: Int? = DeviceUtils.getSDKVersionCode(),
    var androidSdkVersion: String? = DeviceUtils.getSDKVersionName(),
    var phoneModel: String? = DeviceUtils.getModel(),
    var phoneManufacturer: String? = DeviceUtils.getManufacturer(),
)
