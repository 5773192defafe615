/*
 * Sends an edited address to the server, built from the MeViewModel form fields it extends.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.model.BaseResponse
import com.norleria.tuantuancar.app.network.apiService

/**
 * 修改收货地址
 */
internal suspend fun MeViewModel.modifyAddressRequest(idx: String, isDefault: Int): BaseResponse<Any> {
    // Each form value is forced with !!, so all six fields must be set before calling, or a
    // NullPointerException is thrown.
    return apiService().updateAddress(
        idx = idx,
        user_id = appViewModel.userId,
        access_token = appViewModel.accessToken,
        name = receiver?.value!!,
        province = province.value!!,
        city = city.value!!,
        area = area.value!!,
        address = address.value!!,
        mobile = phone.value!!,
        is_default = isDefault
    )
}
