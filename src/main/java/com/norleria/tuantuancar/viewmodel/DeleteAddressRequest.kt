/*
 * Asks the server to delete one saved address, picked by its idx.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.model.BaseResponse
import com.norleria.tuantuancar.app.network.apiService

/**
 * 删除收货地址
 */
internal suspend fun deleteAddressRequest(idx: String): BaseResponse<Any> {
    // The user id and token are read from appViewModel at call time.
    return apiService().deleteAddress(idx, appViewModel.userId, appViewModel.accessToken)
}
