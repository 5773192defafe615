package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.getUser
import com.norleria.jetpackmvvm.model.BaseResponse
import com.norleria.tuantuancar.app.network.createApiService

/**
 * Submits feedback tagged with the current user's id and token alongside category, text and
 * mobile.
 */
internal suspend fun postFeedbackRequest(
    category: String,
    feedback: String,
    mobile: String
): BaseResponse<Any> {
    return createApiService().addFeedback(getUser().userId, getUser().accessToken, category, feedback, mobile)
}
