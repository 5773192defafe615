/*
 * Error callback that shows the AppException's errorMsg in an error toast.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.network.AppException
import toast.ToastHelper

internal val ModifyAddressDefaultError: (AppException) -> Unit = {
    ToastHelper.e(it.errorMsg)
}
