/*
 * Loads three month-grouped histories (balance records, promotion orders and withdrawal orders)
 * and runs the Alipay and WeChat recharge, Alipay withdrawal, withdrawn-total and
 * face-verification requests through the base class's request helper. Each history loader turns a
 * server page into display rows by wrapping every run of same-month records in a start marker and
 * an end marker. It then replaces, appends to or prepends to the list it owns, and joins a month
 * that spans two pages. Results and failures reach the UI through MutableLiveData fields, and most
 * errors also show a toast.
 */
package com.norleria.tuantuancar.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.uistate.RefreshUiState
import com.aliyun.aliyunFaceDemo.bean.FaceVerifyInfo
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.request
import com.norleria.jetpackmvvm.model.PaymentAccount
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.data.model.bean.AliPayInfo
import com.norleria.tuantuancar.data.model.bean.AmountRecords
import com.norleria.tuantuancar.data.model.bean.PromotionOrders
import com.norleria.tuantuancar.data.model.bean.WechatPayBean
import com.norleria.tuantuancar.data.model.bean.WithDrawOrders
import toast.ToastHelper

class RewardViewModel : BaseViewModel() {
    /**
     * These carry one RefreshUiState per history request; on success listData is the raw server
     * page, while the grouped rows are kept in the matching list field below.
     */
    val promotionOrders = MutableLiveData<RefreshUiState<PromotionOrders>>()
    val amountRecords = MutableLiveData<RefreshUiState<AmountRecords>>()
    val withDrawOrders = MutableLiveData<RefreshUiState<WithDrawOrders>>()

    /**
     * These hold single results. Their error callbacks only show a toast, so none of them gets a
     * value when a request fails.
     */
    val faceVerifyInfo = MutableLiveData<FaceVerifyInfo>()
    val withdrawSuccess = MutableLiveData<Boolean>()
    val paymentAccount = MutableLiveData<PaymentAccount>()
    val aliPayInfo = MutableLiveData<AliPayInfo>()

    val wechatPayInfo = MutableLiveData<WechatPayBean>()

    val withdrawSuccessAmount = MutableLiveData<Float>()

    /**
     * These are the grouped rows gathered so far, including the marker rows. Each history loader
     * changes its own list in place before it posts its state, so observers should read the list
     * when that state arrives.
     */
    val promotionOrderList: MutableList<PromotionOrders> = mutableListOf()
    val amountRecordList: MutableList<AmountRecords> = mutableListOf()
    val withDrawOrderList: MutableList<WithDrawOrders> = mutableListOf()



  /**
   * The min_id, max_id and created_month arguments go unchanged to the API. A non-empty
   * created_month rebuilds the whole list; otherwise isLoadMore chooses between appending and
   * prepending.
   */
  fun getAmountRecords(min_id:Int?=null,max_id:Int?=null,created_month:String="",isLoadMore:Boolean=false, isFirst: Boolean = false) {
      request({ apiService.getAmountRecords(min_id,max_id,created_month) }, {
          val temp = mutableListOf<AmountRecords>()
          // This holds the month of the record before the current one, so each record can tell
          // whether it starts a new group.
          var nextMonth : String? = null
          // a marker row (1) goes before the first record of a month, another (2) after its last record
          it?.forEachIndexed { index, amountRecords ->
              if (!TextUtils.isEmpty(nextMonth) && (amountRecords.created_at ?: "").contains(nextMonth!!)){
              }else{
                  // A start marker is added unless the previous month is non-empty and this
                  // record's created_at contains it. An empty monthText therefore adds a start
                  // marker before every record.
                  temp.add(AmountRecords(amountRecords.id, 1, amountRecords.monthText))
              }
              amountRecords.month = amountRecords.monthText
              temp.add(amountRecords)
              nextMonth = amountRecords.month
              // An end marker closes a group on the last record, or when the next record's
              // monthText differs. For records with months M1, M1 and M2, temp becomes [start M1,
              // r1, r2, end M1, start M2, r3, end M2].
              if (index == it.size - 1 || (!TextUtils.isEmpty(nextMonth) && nextMonth != it[index + 1].monthText)){
                  temp.add(AmountRecords(amountRecords.id, 2, amountRecords.monthText))
              }
          }
          // A month filter throws away everything loaded before and shows only this page.
          if (created_month.isNullOrEmpty().not()){
              amountRecordList.clear()
              amountRecordList.addAll(temp)
          }else if (isLoadMore){
                  // If the old list ends in the same month the new page starts with, and both edge
                  // rows have a non-zero layoutPosition, the old end marker and the new start
                  // marker are both dropped so the month reads as one group. For example, [.., end
                  // M1] + [start M1, r, ..] becomes [.., r, ..].
                  if (amountRecordList.isNotEmpty() && temp.isNotEmpty() && amountRecordList.last().month == temp.first().month && temp.first().layoutPosition != 0 && amountRecordList.last().layoutPosition != 0) {
                      temp.removeAt(0)
                      amountRecordList.removeLast()
                  }
                  amountRecordList.addAll(temp)
          }else {
              // When prepending, the mirror rule drops the new page's end marker and the old
              // list's start marker if both are in the same month.
              if (amountRecordList.isNotEmpty() && temp.isNotEmpty() && amountRecordList.first().month == temp.last().month && temp.last().layoutPosition != 0 && amountRecordList.first().layoutPosition != 0) {
                  temp.removeLast()
                  amountRecordList.removeAt(0)
              }
              amountRecordList.addAll(0,temp)
          }
              // isFirstEmpty is true only for a first load that built no rows.
              amountRecords.value =
                  RefreshUiState(
                      isSuccess = true,
                      isFirstEmpty = isFirst && temp.isEmpty(),
                      isLoadMore = isLoadMore,
                      listData = it as ArrayList<AmountRecords>,
                      month = created_month
                  )
      }, {
          ToastHelper.toastError(it.errorMsg)
          // The failure state carries isLoadMore, so observers can tell which kind of load failed.
          amountRecords.value =
              RefreshUiState(isSuccess = false, errMessage = it.errorMsg, isLoadMore = isLoadMore)
      })
  }

    /**
     * This is the same grouping and merge as getAmountRecords, applied to promotion orders and
     * promotionOrderList.
     */
    fun getPromotionOrders(min_id:Int?=null,max_id:Int?=null,created_month:String="",isLoadMore:Boolean=false, isFirst: Boolean = false) {
        request({ apiService.getPromotionOrders(min_id,max_id,created_month) }, {
            val temp = mutableListOf<PromotionOrders>()
            var nextMonth : String? = null
            it?.forEachIndexed { index, promotionOrders ->
                if (!TextUtils.isEmpty(nextMonth) && (promotionOrders.created_at ?: "").contains(nextMonth!!)){
                }else{
                    temp.add(PromotionOrders(promotionOrders.id, 1, promotionOrders.monthText))
                }
                promotionOrders.month = promotionOrders.monthText
                temp.add(promotionOrders)
                nextMonth = promotionOrders.month
                if (index == it.size - 1 || (!TextUtils.isEmpty(nextMonth) && nextMonth != it[index + 1].monthText)){
                    temp.add(PromotionOrders(promotionOrders.id, 2, promotionOrders.monthText))
                }
            }
            if (created_month.isNullOrEmpty().not()){
                promotionOrderList.clear()
                promotionOrderList.addAll(temp)
            }else if (isLoadMore){
                if (promotionOrderList.isNotEmpty() && temp.isNotEmpty() && promotionOrderList.last().month == temp.first().month && temp.first().layoutPosition != 0 && promotionOrderList.last().layoutPosition != 0){
                    temp.removeAt(0)
                    promotionOrderList.removeLast()
                }
                promotionOrderList.addAll(temp)
            }else {
                if (promotionOrderList.isNotEmpty() && temp.isNotEmpty() && promotionOrderList.first().month == temp.last().month && temp.last().layoutPosition != 0 && promotionOrderList.first().layoutPosition != 0){
                    temp.removeLast()
                    promotionOrderList.removeAt(0)
                }
                promotionOrderList.addAll(0,temp)
            }
            promotionOrders.value =
                RefreshUiState(
                    isSuccess = true,
                    isFirstEmpty = isFirst && temp.isEmpty(),
                    isLoadMore = isLoadMore,
                    listData = it as ArrayList<PromotionOrders>,
                    month = created_month
                )
        }, {
            ToastHelper.toastError(it.errorMsg)
            promotionOrders.value =
                RefreshUiState(isSuccess = false, errMessage = it.errorMsg, isLoadMore = isLoadMore)
        })
    }

    /**
     * This is the same grouping and merge as the other two history loaders, applied to withdrawal
     * orders and withDrawOrderList.
     */
    fun getWithdrawHis(min_id:Int?=null,max_id:Int?=null,created_month:String="",isLoadMore:Boolean=false, isFirst: Boolean = false) {
        request({ apiService.getWithdrawHis(min_id,max_id,created_month) }, {
            val temp = mutableListOf<WithDrawOrders>()
            var nextMonth : String? = null
            it?.forEachIndexed { index, withDrawOrders ->
                if (!TextUtils.isEmpty(nextMonth) && (withDrawOrders.created_at ?: "").contains(nextMonth!!)){
                }else{
                    temp.add(WithDrawOrders(withDrawOrders.id, 1, withDrawOrders.monthText))
                }
                withDrawOrders.month = withDrawOrders.monthText
                temp.add(withDrawOrders)
                nextMonth = withDrawOrders.month
                if (index == it.size - 1 || (!TextUtils.isEmpty(nextMonth) && nextMonth != it[index + 1].monthText)){
                    temp.add(WithDrawOrders(withDrawOrders.id, 2, withDrawOrders.monthText))
                }
            }
            if (created_month.isNullOrEmpty().not()){
                withDrawOrderList.clear()
                withDrawOrderList.addAll(temp)
            }else if (isLoadMore) {
                if (withDrawOrderList.isNotEmpty() && temp.isNotEmpty() && withDrawOrderList.last().month == temp.first().month && temp.first().layoutPosition != 0 && withDrawOrderList.last().layoutPosition != 0) {
                    withDrawOrderList.removeLast()
                    temp.removeAt(0)
                }
                withDrawOrderList.addAll(temp)
            }else {
                if (withDrawOrderList.isNotEmpty() && temp.isNotEmpty() && withDrawOrderList.first().month == temp.last().month && temp.last().layoutPosition != 0 && withDrawOrderList.last().layoutPosition != 0){
                    temp.removeLast()
                    withDrawOrderList.removeAt(0)
                }
                withDrawOrderList.addAll(0,temp)
            }

            withDrawOrders.value =
                RefreshUiState(
                    isSuccess = true,
                    isFirstEmpty = isFirst && temp.isEmpty(),
                    isLoadMore = isLoadMore,
                    listData = it as ArrayList<WithDrawOrders>,
                    month = created_month
                )
        }, {
            ToastHelper.toastError(it.errorMsg)
            withDrawOrders.value =
                RefreshUiState(isSuccess = false, errMessage = it.errorMsg, isLoadMore = isLoadMore)
        })
    }

    /**
     * This shows a loading dialog with its own message and posts the returned Float to
     * withdrawSuccessAmount; a failure only shows a toast.
     */
    fun getWithdrawSucessAmount(){
        request(
            block = {
                apiService.withdrawSuccessAmount()
            },
            success = {
                withdrawSuccessAmount.value = it
            },
            error = {
                ToastHelper.toastError(it.errorMsg)
            },
            isShowDialog = true,
            loadingMessage = "正在提现..."
        )
    }

    /**
     * 人脸识别
     */
    fun queryAuthIden() {
        // The verification data from the server goes straight into faceVerifyInfo; a loading
        // dialog is shown while the request runs.
        request(
            block = {
                apiService.queryAuthIden()
            },
            success = {
                faceVerifyInfo.value = it
            },
            error = {
                ToastHelper.toastError(it.errorMsg)
            },
            isShowDialog = true
        )
    }

    /**
     * Nothing is posted when the response is null or has no order_string, so aliPayInfo observers
     * only ever get a value that has an order string.
     */
    fun rechargeUseAlipay(amount:Float){
        request(
            block = {
                apiService.rechargeUseAlipay(amount)
            },
            success = {
                if (it==null || TextUtils.isEmpty(it.order_string)){
                    ToastHelper.toastError("支付宝信息空")
                }else{
                    // needRefresh on the shared app view model is set before aliPayInfo is
                    // published, so it is already true by the time observers see the payment info.
                    appViewModel.needRefresh.value = true
                    aliPayInfo.value = it
                }
            },
            error = {
                ToastHelper.toastError(it.errorMsg)
            },
            isShowDialog = true
        )
    }


    /**
     * Only a null response is rejected here; unlike the Alipay path, none of its fields are
     * checked.
     */
    fun rechargeUseWechat(amount:Float){
        request(
            block = {
                apiService.rechargeUseWechat(amount)
            },
            success = {
                 it?.run {
                     // As with Alipay, the shared refresh flag is raised before the WeChat payment
                     // info is published.
                     appViewModel.needRefresh.value = true
                     wechatPayInfo.value = this
                 }?:run {
                     ToastHelper.toastError("微信信息空")
                 }
            },
            error = {
                ToastHelper.toastError(it.errorMsg)
            },
            isShowDialog = true
        )
    }


    /**
     * Any successful response sets withdrawSuccess to true without looking at the body. The
     * account may be null and is passed on as given, and this path does not touch needRefresh.
     */
    fun withdraw2Alipay(amount: Float, account: String?) {
        request(
            block = {
                apiService.withdraw2Alipay(amount, account)
            },
            success = {
                withdrawSuccess.value = true

            },
            error = {
                ToastHelper.toastError(it.errorMsg)
            },
            isShowDialog = true, loadingMessage = "正在提现..."
        )
    }

}
