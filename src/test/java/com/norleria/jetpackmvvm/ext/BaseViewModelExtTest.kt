/*
 * Drives BaseViewModel.request through four failing paths and checks that each one reaches the
 * error callback as an AppException with the expected code. The requests are only queued at first
 * and run when the main looper is idled, so the errors list fills in call order.
 */
package com.norleria.jetpackmvvm.ext

import android.os.Looper
import com.google.gson.JsonSyntaxException
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.model.ApiResponse
import com.norleria.jetpackmvvm.network.AppException
import com.norleria.jetpackmvvm.network.Error
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class BaseViewModelExtTest {

    private val viewModel = BaseViewModel()

    @Test
    fun serverErrorCodesAndFailuresReachTheErrorCallback() {
        val errors = mutableListOf<AppException>()

        // A nonzero server code with a null body must go to the error callback carrying that code
        // and message, not to success.
        viewModel.request<Any?>({ ApiResponse(1001, "重复检测", null) }, { fail() }, { errors += it })
        viewModel.request<Any?>({ throw IOException("connection refused") }, { fail() }, { errors += it })
        viewModel.request<Any?>({ throw JsonSyntaxException("not json") }, { fail() }, { errors += it })
        // Here the response succeeds but the success callback throws, and the test expects
        // Error.UNKNOWN for that.
        viewModel.request<String>({ ApiResponse(0, "", "x") }, { throw IllegalStateException("bad data") }, { errors += it })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(1001, Error.NETWORK_ERROR.key, Error.PARSE_ERROR.key, Error.UNKNOWN.key), errors.map { it.errCode })
        assertEquals("重复检测", errors[0].errorMsg)
    }
}
