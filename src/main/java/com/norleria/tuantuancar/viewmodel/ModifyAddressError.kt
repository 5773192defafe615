/*
 * Shared Function1 object used as the update request's failure callback; the exception's errorMsg
 * is the only thing it reads.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.network.AppException
import toast.ToastHelper

/**
 * Failure handler for modifying an address; shows the error message as a toast.
 */
internal object ModifyAddressError : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ToastHelper.showError(it.errorMsg)
    }
}
