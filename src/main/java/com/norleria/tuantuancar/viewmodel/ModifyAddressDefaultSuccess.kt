/*
 * Success callback that ignores its result and sets addressDefaultFlag to true.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.tuantuancar.app.appViewModel

internal val ModifyAddressDefaultSuccess: (Any?) -> Unit = {
    appViewModel.addressDefaultFlag.value = true
}
