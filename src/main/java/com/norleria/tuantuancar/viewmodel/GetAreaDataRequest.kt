/*
 * Fetches the province, city and county data as a list of ProvinceBean, using the session's
 * credentials.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.model.BaseResponse
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.data.model.bean.ProvinceBean

/**
 * @desc 获取省/市/县
 */
internal suspend fun getAreaDataRequest(): BaseResponse<List<ProvinceBean>> {
    // The user id and token are passed by position here, unlike the named arguments in
    // getAddressDataRequest.
    return apiService().getProvinceCities(appViewModel.userId, appViewModel.accessToken)
}
