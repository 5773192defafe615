/*
 * Fetches the member's order list and one order's detail with appViewModel's token and user id,
 * publishing results to LiveData and toasting errors.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.ext.request
import com.norleria.jetpackmvvm.base.appViewModel
import androidx.lifecycle.MutableLiveData

import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.data.model.bean.PayOrder
import com.norleria.tuantuancar.data.model.bean.PayOrderDetail

import toast.ToastHelper

class PayOrderViewModel : BaseViewModel() {

    /**
     * Holds the latest list from loadPayOrder; stays unset until the first success and keeps its
     * old value when a request fails.
     */
    val payOrders = MutableLiveData<List<PayOrder>?>()

    fun loadPayOrder() {
        request(
            block = { apiService.getMemberOrderList(appViewModel.accessToken, appViewModel.userId) },
            success = { payOrders.value = it },
            error = { ToastHelper.show(it.errorMsg) }
        )
    }

    /**
     * Set this before calling loadPayOrderDetail; if it is null, an empty id is sent instead.
     */
    var orderId: String? = null

    val payOrderDetail = MutableLiveData<PayOrderDetail?>()

    fun loadPayOrderDetail() {
        request(
            block = { apiService.getMemberOrderDetail(appViewModel.accessToken, appViewModel.userId, orderId ?: "") },
            success = { payOrderDetail.value = it },
            error = { ToastHelper.show(it.errorMsg) },
            isShowDialog = true
        )
    }

}
