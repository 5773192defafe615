/*
 * Stateless object implementing Function1, passed as the error lambda of the logoff request;
 * nothing else happens on failure.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.network.AppException
import toast.ToastHelper

/**
 * Failure handler for account logoff; shows the error message as a toast.
 */
internal object LogoffError : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ToastHelper.showError(it.errorMsg)
    }
}
