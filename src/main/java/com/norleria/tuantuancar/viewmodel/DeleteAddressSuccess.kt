/*
 * Success lambda for deleting an address; it ignores the response and sets LiveData value
 * directly, so it must be invoked on the main thread.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.tuantuancar.app.appViewModel
import toast.ToastHelper

internal object DeleteAddressSuccess : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // Both the address list and the sub-account list are flagged for reload, since deletion
        // can affect either.
        appViewModel().addressRefresh.value = true
        appViewModel().subAccountRefresh.value = true
        ToastHelper.showSuccess("删除成功")
    }
}
