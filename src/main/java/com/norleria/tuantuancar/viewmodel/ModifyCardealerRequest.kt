package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.getUser
import com.norleria.jetpackmvvm.model.BaseResponse
import com.norleria.tuantuancar.app.network.createApiService

/**
 * Updates the car dealer for the signed-in user, reading id and token from getUser().
 */
internal suspend fun modifyCardealerRequest(
    carDealer: String
): BaseResponse<Any> {
    return createApiService().updateDealer(getUser().userId, getUser().accessToken, carDealer)
}
