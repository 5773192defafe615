package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.model.BaseResponse
import com.norleria.tuantuancar.app.network.createApiService
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Unlike the other requests, the caller supplies uid and accessToken as multipart parts instead of
 * appViewModel.
 */
internal suspend fun uploadAvatarRequest(
    body: MultipartBody.Part,
    uid: RequestBody,
    accessToken: RequestBody,
    fileName: RequestBody
): BaseResponse<Any> {
    return createApiService().uploadAvatar(body,uid,accessToken,fileName)
}
