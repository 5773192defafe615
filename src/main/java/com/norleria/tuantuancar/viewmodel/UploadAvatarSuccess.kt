/*
 * Success callback that logs the returned result, then sets avatarFlag to true.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.tuantuancar.app.appViewModel
import app.util2.AppLog

internal val UploadAvatarSuccess: (Any?) -> Unit = {
    AppLog.log("zzzzzzzzz" + it)
    appViewModel.avatarFlag.value = true
}
