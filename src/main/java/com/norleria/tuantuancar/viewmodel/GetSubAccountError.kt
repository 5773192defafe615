/*
 * A single Function1 instance used as the failure callback; it reads only errorMsg from the
 * exception and keeps no state.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.network.AppException
import toast.ToastHelper

/**
 * Failure handler for fetching sub-accounts; shows the error message as a toast.
 */
internal object GetSubAccountError : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ToastHelper.showError(it.errorMsg)
    }
}
