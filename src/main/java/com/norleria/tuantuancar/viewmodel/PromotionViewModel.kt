/*
 * Loads the promotion user list and the share role configuration from the API into LiveData that
 * views observe.
 */
package com.norleria.tuantuancar.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.request
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.data.model.bean.PromotionUserInfo
import com.norleria.tuantuancar.data.model.bean.ShareRoleConfigBean

class PromotionViewModel : BaseViewModel() {

    var promotionUsers = MutableLiveData<List<PromotionUserInfo>>()

    var roleConfig = MutableLiveData<ShareRoleConfigBean>()

    /**
     * Failures are ignored, so promotionUsers keeps whatever value it had before.
     */
    fun getPromotionList() {
        request({ apiService().getPromotionList() },
                {
                    promotionUsers.value = it
                }, {})
    }

    /**
     * On failure roleConfig is set to null, so its observers must handle a null config as well as
     * a loaded one.
     */
    fun getRoleList() {
        request({ apiService().getShareRoleConfig() },
                {
                    roleConfig.value = it
                }, {
            roleConfig.value = null
        })
    }
}
