/*
 * Activates an order through the API, passing the stored orderId along with the shared user id and
 * access token. On success it logs the response and reports success to observers by posting the
 * string "1" on resultLiveData. Any failure is shown as an error toast.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.ext.request
import com.norleria.jetpackmvvm.base.appViewModel
import androidx.lifecycle.MutableLiveData
import app.util2.AppLog
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.network.AppException
import com.norleria.tuantuancar.app.network.apiService
import toast.ToastHelper

class ActiveViewModel : BaseViewModel() {

    val resultLiveData = MutableLiveData<String>()
    var orderId: String? = null
    var remark: String? = null
    var status: Int = 0

    fun activeOrder() {
        request({
            // Without an order id no request is sent and the null result fails the request
            return@request orderId?.let { apiService().activateOrder(appViewModel.userId, appViewModel.accessToken, it) }!!
        }, {
            AppLog.instance.log("zzzzzzzzz" + it)
            // The posted value is fixed, so observers learn only that the call succeeded, never
            // what the response contained.
            resultLiveData.value = 1.toString()
        }, { error: AppException -> ToastHelper.e(error.errorMsg) })
    }
}
