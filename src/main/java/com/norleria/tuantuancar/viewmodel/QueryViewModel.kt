/*
 * Fetches the user's prices and turns one response into a list of report entries. getQueryData
 * publishes a ListDataUiState in queryResult on both success and failure. On success it also
 * caches the list as JSON under a user key.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.appViewModel
import androidx.lifecycle.MutableLiveData
import app.uistate.ListDataUiState
import app.util2.KvStorage
import com.blankj.utilcode.util.GsonUtils
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.request
import com.norleria.tuantuancar.app.network.getApiService
import com.norleria.tuantuancar.data.model.bean.PriceResponse

class QueryViewModel : BaseViewModel() {
    var queryResult = MutableLiveData<ListDataUiState<PriceResponse>>()
        private set
    var priceDetail = MutableLiveData<PriceResponse>()
        private set
    fun getQueryData() {
        request(
            {
                getApiService().getPrices(
                    appViewModel.userId,
                    appViewModel.accessToken
                )
            },
            {
                // The raw response comes first, then a shallow copy tagged reportType 1, giving
                // two entries.
                val result = mutableListOf(it, it.copy().apply {
                    reportType = 1
                })
                // Sellers get a third entry tagged 2, and only then is priceDetail set.
                if (appViewModel.canSell()) {
                    val sellRes = it.copy().apply {
                        reportType = 2
                    }
                    priceDetail.value = it
                    result.add(sellRes)
                }
                val uiState =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = true,
                        listData = result as ArrayList<PriceResponse>
                    )
                // The cache is written before queryResult changes; a failure leaves the previous
                // cache in place.
                val resultCache = GsonUtils.toJson(result)
                KvStorage.putUserString("queryCache", resultCache)
                queryResult.value = uiState
            },
            {
                // A failure publishes an empty list with the error message instead of leaving
                // queryResult unchanged.
                val uiState =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        listData = arrayListOf<PriceResponse>()
                    )
                queryResult.value = uiState
            }
        )
    }


}
