/*
 * A stateless singleton implementing Function1, so it can be passed directly where an
 * (AppException) -> Unit failure callback is expected.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.network.AppException
import toast.ToastHelper

/**
 * Failure handler for adding an address; shows the server's error message as a toast.
 */
internal object AddAddressError : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ToastHelper.showError(it.errorMsg)
    }
}
