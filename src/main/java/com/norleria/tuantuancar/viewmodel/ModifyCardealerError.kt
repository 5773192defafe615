/*
 * Error callback that shows the AppException's errorMsg as an error toast.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.network.AppException
import toast.ToastHelper

internal val ModifyCardealerError: (AppException) -> Unit = {
    ToastHelper.e(it.errorMsg)
}
