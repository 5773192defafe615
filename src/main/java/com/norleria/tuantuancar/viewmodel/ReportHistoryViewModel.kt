/*
 * Loads paged report history, runs keyword searches and marks single reports as read, publishing
 * results through LiveData for a screen to observe. Each method passes an API call to request with
 * success and error callbacks. Both callbacks post a RefreshUiState, so observers tell outcomes
 * apart by isSuccess, isFirst and isLoadMore.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.ext.request
import com.norleria.jetpackmvvm.base.appViewModel
import androidx.lifecycle.MutableLiveData
import app.uistate.RefreshUiState
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.data.model.bean.ReportHisBean

class ReportHistoryViewModel : BaseViewModel() {

    /**
     * On success it also carries the requested month, so observers can tell which month a page
     * belongs to.
     */
    val reportHistoryState = MutableLiveData<RefreshUiState<ReportHisBean>>()
    val searchResultState = MutableLiveData<RefreshUiState<ReportHisBean>>()
    val readPosition = MutableLiveData<Int>()
    /**
     * Reset to false after a history page loads successfully; nothing in this class sets it to
     * true.
     */
    var loadingMore = false

    /**
     * The paging bounds min_id, max_id and size are passed to the API unchanged. isLoadMore is
     * echoed in both the success and the error state, so an observer can treat a failed append
     * apart from a failed refresh.
     */
    fun getReportHistory(
        report_type: Int,
        created_month: String,
        min_id: Int? = null,
        max_id: Int? = null,
        sub_user_id: String? = null,
        size: Int = 20,
        isLoadMore: Boolean = false,
        isFirst: Boolean = false
    ) {
        request(
            block = {
                apiService.getReportList(
                    appViewModel.userId,
                    appViewModel.accessToken,
                    report_type,
                    min_id,
                    max_id,
                    created_month,
                    size,
                    sub_user_id
                )
            },
            success = { list ->
                val isEmpty = isFirst && list.isEmpty()
                reportHistoryState.value = RefreshUiState(
                    isSuccess = true,
                    isFirstEmpty = isEmpty,
                    isFirst = isFirst,
                    isLoadMore = isLoadMore,
                    month = created_month,
                    listData = list as ArrayList<ReportHisBean>
                )
                loadingMore = false
            },
            error = { ex ->
                reportHistoryState.value = RefreshUiState(
                    isSuccess = false,
                    errMessage = ex.errorMsg,
                    isLoadMore = isLoadMore
                )
            }
        )
    }

    /**
     * Search has no paging, so every result is reported as a first, non-append page.
     */
    fun searchReport(keyword: String, reportType: String) {
        request(
            block = { apiService.searchReport(keyword, reportType) },
            success = { list ->
                searchResultState.value = RefreshUiState(
                    isSuccess = true,
                    isFirstEmpty = list.isNullOrEmpty(),
                    isFirst = true,
                    isLoadMore = false,
                    listData = list as ArrayList<ReportHisBean>
                )
            },
            error = { ex ->
                searchResultState.value = RefreshUiState(
                    isSuccess = false,
                    errMessage = ex.errorMsg,
                    isLoadMore = false
                )
            }
        )
    }

    /**
     * On success the item is changed in place and its position is posted so that row can be
     * redrawn. A null ordernumber is sent as an empty string. Failures are ignored, so the item
     * stays unread.
     */
    fun setReportRead(position: Int, item: ReportHisBean) {
        request(
            block = { apiService.getReportRedJudge(item.ordernumber ?: "") },
            success = {
                item.is_check = 1
                readPosition.value = position
            },
            error = {}
        )
    }
}
