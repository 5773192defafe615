package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.model.BaseResponse
import com.norleria.tuantuancar.app.network.createApiService

/**
 * Sends the edited address with the current user's id and token; appViewModel is read once per field,
 * so both come from the same call site.
 */
internal suspend fun modifyAddressDefaultRequest(
    idx: String,
    receiver: String,
    province: String,
    city: String,
    area: String,
    address: String,
    phone: String,
    isDefault: Int
): BaseResponse<Any> {
    return createApiService().updateAddress(
        idx,
        appViewModel.userId,
        appViewModel.accessToken,
        receiver,
        province,
        city,
        area,
        address,
        phone,
        isDefault
    )
}
