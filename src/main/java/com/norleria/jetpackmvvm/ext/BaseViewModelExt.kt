/*
 * Runs one server call in viewModelScope, which is cancelled when the ViewModel is cleared, and
 * turns every outcome into either a success value or an AppException. toAppException maps thrown
 * errors to the local error codes.
 */
package com.norleria.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.model.BaseResponse
import com.norleria.jetpackmvvm.network.AppException
import com.norleria.jetpackmvvm.network.Error
import com.google.gson.stream.MalformedJsonException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * 请求服务器：block 返回 BaseResponse，isSucces() 时把 responseData 交给 success，
 * 否则（服务器错误码或网络、解析异常）以 AppException 交给 error
 * @param isShowDialog 是否显示加载框，loadingMessage 为加载框提示；请求结束总会关闭加载框（调用方自己显示的也一样）
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.value = loadingMessage
        val result = runCatching { block() }
        // Runs before success or error, so the dialog is closed even if a callback throws.
        loadingChange.dismissDialog.value = false
        result.mapCatching { response ->
            if (!response.isSucces()) {
                throw AppException(response.responseCode, response.getResponseMsg())
            }
            @Suppress("UNCHECKED_CAST")
            success(response.responseData as T)
        }.onFailure {
            // runCatching also catches cancellation; rethrowing it lets the coroutine end as
            // cancelled instead of reporting an error.
            if (it is CancellationException) throw it
            error(toAppException(it))
        }
    }
}

/**
 * Order matters: SocketTimeoutException and MalformedJsonException are both IOExceptions, so they
 * must be tested before the IOException branch.
 */
private fun toAppException(e: Throwable): AppException = when (e) {
    is AppException -> e
    is JsonParseException, is MalformedJsonException -> AppException(Error.PARSE_ERROR, e)
    is HttpException -> AppException(Error.NETWORK_ERROR, e)
    is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
    is IOException -> AppException(Error.NETWORK_ERROR, e)
    else -> AppException(Error.UNKNOWN, e)
}
