/*
 * Success lambda for editing an address; the response is ignored, and setting value directly
 * requires the main thread.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.tuantuancar.app.appViewModel
import toast.ToastHelper

internal object ModifyAddressSuccess : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // Only the address list is reloaded here; sub-accounts are left alone, unlike delete.
        appViewModel().addressRefresh.value = true
        ToastHelper.showSuccess("修改成功")
    }
}
