/*
 * Holds the state of a payment screen and asks the API either for Alipay or WeChat payment data or
 * for the account's pay result. Each call needs a non-empty token and category in the LiveData,
 * and trims the category at its first underscore before sending it. Results go into LiveData that
 * observers read, and failures show the server's error message as a toast. A successful result
 * query also sets the app-wide pay success event.
 */
package com.norleria.tuantuancar.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.request
import com.norleria.tuantuancar.app.appEvent
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.data.model.bean.AliPayInfo
import com.norleria.tuantuancar.data.model.bean.ReportHisBean
import com.norleria.tuantuancar.data.model.bean.WechatPayBean
import app.util2.AppLog
import toast.ToastHelper

class PayViewModel : BaseViewModel() {
    var token = MutableLiveData<String>()
    var reportHis = MutableLiveData<ReportHisBean>()
    var payType = MutableLiveData<Int>()
    var amount = MutableLiveData<Double>()
    var category = MutableLiveData<String>()
    var aliPayInfo = MutableLiveData<AliPayInfo>()
    var wechatPayInfo = MutableLiveData<WechatPayBean>()
    var paySuccess = MutableLiveData<Boolean>()

    /**
     * Returns without a request when token or category is null or empty; the amount argument is
     * sent, not the amount LiveData, and payType is sent as text.
     */
    fun payWithAliPay(subject: String, amount: Double) {
        if (TextUtils.isEmpty(token.value) || TextUtils.isEmpty(category.value)) {
            return
        }
        // Only the part before the first "_" is sent as the category
        var category: String = this.category.value!!
        if (category.contains("_")) {
            category = category.split("_")[0]
        }
        request({ apiService().getAlipayInfo(token.value!!, category, subject, amount, payType.value.toString()) }
                , {
            AppLog.instance.logDebug("zzx_pay", "order_string:${it.order_string}")
            // Observers of aliPayInfo receive the order data whose order_string was logged just
            // above.
            aliPayInfo.value = it
        }, { ToastHelper.instance.show(it.errorMsg) }, true, "支付中...")
    }

    /**
     * Any successful response counts as paid: the response body is not read, and both the global
     * event and paySuccess become true.
     */
    fun queryPayResult() {
        if (TextUtils.isEmpty(token.value) || TextUtils.isEmpty(category.value)) {
            return
        }
        var category: String = this.category.value!!
        // For example, "abc_2_x" is sent as "abc", while a category with no underscore is sent
        // unchanged.
        if (category.contains("_")) {
            category = category.split("_")[0]
        }
        request({ apiService().getAccountPayInfo(token.value!!, category) }
                , {
            appEvent().paySuccessEvent().value = true
            paySuccess.value = true
        }, { ToastHelper.instance.show(it.errorMsg) }, true, "支付中...")
    }

    fun payWithWechat() {
        if (TextUtils.isEmpty(token.value) || TextUtils.isEmpty(category.value)) {
            return
        }
        var category: String = this.category.value!!
        if (category.contains("_")) {
            category = category.split("_")[0]
        }

        // Unlike the Alipay call, no subject, amount or payType is sent here.
        request({ apiService().getWechatPayInfo(token.value!!, category) }
                , {
            wechatPayInfo.value = it
        }, { ToastHelper.instance.show(it.errorMsg) }, true, "支付中...")
    }
}
