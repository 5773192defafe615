/*
 * init passes the application context and phone device type to UMConfigure.init; the class keeps
 * no state, so any instance behaves alike.
 */
package com.norleria.umeng.utils

import com.norleria.jetpackmvvm.base.appContext
import com.umeng.commonsdk.UMConfigure

/**
 * 友盟统计：页面回到前台时初始化（App 已做预初始化，用户同意隐私后才会进入这些页面）
 */
class UmengLibrary {

    fun init() {
        UMConfigure.init(appContext, "YOUR_UMENG_APP_KEY", null, UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
