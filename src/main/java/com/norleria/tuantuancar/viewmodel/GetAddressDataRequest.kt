/*
 * Fetches the current user's saved addresses from the server as a wrapped list of AddressBean.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.model.BaseResponse
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.data.model.bean.AddressBean

/**
 * @desc 获取收货地址列表
 */
internal suspend fun getAddressDataRequest(): BaseResponse<List<AddressBean>> {
    // Named arguments pass the session's user id and access token.
    return apiService().getAddress(user_id = appViewModel.userId, access_token = appViewModel.accessToken)
}
