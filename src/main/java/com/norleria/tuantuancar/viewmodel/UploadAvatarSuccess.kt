package com.norleria.tuantuancar.viewmodel

import com.norleria.tuantuancar.app.appViewModel
import app.util2.TuanLog

/**
 * Logs the raw response, then sets avatarFlag true so observers reload the avatar.
 */
internal val UploadAvatarSuccess: (Any?) -> Unit = {
    TuanLog.zlog("zzzzzzzzz" + it)
    appViewModel.avatarFlag.value = true
}
