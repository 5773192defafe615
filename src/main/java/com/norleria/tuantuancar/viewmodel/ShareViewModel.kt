/*
 * Pages through the coupon list into one shared ArrayList and reports each load's outcome
 * separately from the data.
 */
package com.norleria.tuantuancar.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.request
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.data.model.bean.CouponBean
import toast.ToastHelper

/**
 * 优惠券列表（分页）与分享回调
 */
class ShareViewModel : BaseViewModel() {

    /** 已加载的页数，刷新时置 0 */
    var pageIndex = 0

    /** 优惠券状态筛选，null 为全部；翻页沿用上次的 */
    private var couponStatus: Int? = null

    /** 同一个列表，分页追加 */
    val couponList = MutableLiveData(ArrayList<CouponBean>())

    /** 一次加载结束：true 成功，false 失败 */
    val couponListResult = MutableLiveData<Boolean>()

    fun loadCoupons(orderType: String = "", reportType: String = "", listAll: String = "1", status: Int? = null) {
        if (status != null) couponStatus = status
        // The page is read before the request, and the response resets or extends from it:
        // pageIndex 0 fetches page 1, clears the list and sets pageIndex to 1; the next call
        // fetches page 2 and appends.
        val page = pageIndex
        request({ apiService().getCouponList(orderType, reportType, listAll, page + 1) }, {
            val list = couponList.value ?: ArrayList()
            if (page == 0) list.clear()
            // Filtering happens here on each fetched page, against the status stored when the
            // response arrives.
            list.addAll(it.filter { coupon -> couponStatus == null || coupon.coupon_status == couponStatus })
            pageIndex = page + 1
            // The same list is assigned back so that observers are notified.
            couponList.value = list
            couponListResult.value = true
        }, {
            couponListResult.value = false
            ToastHelper.showError(it.errorMsg)
        })
    }

    /** 分享成功后告知服务端 */
    fun recordShare() {
        request({ apiService().shareCallback() }, {}, {})
    }
}
