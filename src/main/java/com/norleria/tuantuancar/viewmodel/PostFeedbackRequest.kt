/*
 * Sends category, feedback and mobile with the user id and access token read from appViewModel,
 * returning the raw BaseResponse.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.model.BaseResponse
import com.norleria.tuantuancar.app.network.createApiService

internal suspend fun postFeedbackRequest(
    category: String,
    feedback: String,
    mobile: String
): BaseResponse<Any> {
    return createApiService().addFeedback(appViewModel.userId, appViewModel.accessToken, category, feedback, mobile)
}
