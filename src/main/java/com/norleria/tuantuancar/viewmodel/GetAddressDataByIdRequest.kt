/*
 * Suspend call that fetches one address, reading the user id and access token from appViewModel on
 * each call and returning the raw BaseResponse for the caller to check.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.model.BaseResponse
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.data.model.bean.AddressBean

/**
 * @desc 获取收货地址详情
 */
internal suspend fun getAddressByIdRequest(aid: String?): BaseResponse<AddressBean> {
    // A null id is sent as an empty string rather than failing locally; the server decides how to
    // answer it.
    val mAid: String = aid ?: ""
    return apiService().getAddressById(
        user_id = appViewModel.userId,
        access_token = appViewModel.accessToken,
        user_address_id = mAid
    )
}
