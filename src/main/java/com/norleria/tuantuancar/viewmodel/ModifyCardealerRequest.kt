package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.model.BaseResponse
import com.norleria.tuantuancar.app.network.createApiService

/**
 * Updates the car dealer for the signed-in user, reading id and token from appViewModel.
 */
internal suspend fun modifyCardealerRequest(
    carDealer: String
): BaseResponse<Any> {
    return createApiService().updateDealer(appViewModel.userId, appViewModel.accessToken, carDealer)
}
