/*
 * Fetches the sub-account list as an ArrayList of SubAccountBean.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.model.BaseResponse
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.data.model.bean.SubAccountBean

/**
 * 获取子账号列表
 */
internal suspend fun getSubAccountRequest(): BaseResponse<ArrayList<SubAccountBean>> {
    // Unlike the address calls, no user id or token is passed here.
    return apiService().getSubAccounts()
}
