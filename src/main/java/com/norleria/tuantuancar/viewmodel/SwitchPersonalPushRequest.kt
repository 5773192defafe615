/*
 * Turns isOpen into the integer switchPersonalPush takes, so true sends 1 and false sends 0; the
 * response carries a PushSwitch.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.model.BaseResponse
import com.norleria.tuantuancar.app.network.createApiService
import com.norleria.tuantuancar.data.model.bean.PushSwitch

internal suspend fun switchPersonalPushRequest(
    isOpen: Boolean
): BaseResponse<PushSwitch> {
    // the remaining parameters keep their default values
    return createApiService().switchPersonalPush(if (isOpen) 1 else 0)
}
