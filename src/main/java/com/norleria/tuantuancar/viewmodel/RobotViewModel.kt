/*
 * Manages chassis robot devices: adding, deleting, choosing the default one, and reading a serial
 * number from a photo by text recognition. Every action passes a block that calls apiService to
 * request, plus a success callback and an error callback that shows the server's message in a
 * toast. On success, results are posted to this class's LiveData fields, and the shared appEvents
 * flags robotListNeedRefresh and isDefaultNeedRefresh are set so other observers reload.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.appViewModel
import androidx.lifecycle.MutableLiveData
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.request
import com.norleria.tuantuancar.app.appEvents
import com.norleria.tuantuancar.app.network.apiService
import app.util2.AppLog
import toast.ToastHelper
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RobotViewModel : BaseViewModel() {
    var addRobotResult: MutableLiveData<Any> = MutableLiveData()
        private set

    var deletedRobotSn: MutableLiveData<Any> = MutableLiveData()
        private set

    /**
     * isDefault is sent as its decimal text, so 1 becomes "1", and the device type is fixed to
     * "chassis".
     */
    fun addRobot(sn: String, isDefault: Int) {
        request(
            block = { apiService.addDevice(sn, isDefault.toString(), "chassis") },
            {
                addRobotResult.value = it
                appEvents().isDefaultNeedRefresh.value = true
                appEvents().robotListNeedRefresh.value = true
            },
            {
                ToastHelper.showError(it.errorMsg)
            }
        )
    }

    fun deleteRobot(sn: String) {
        request(
            block = { apiService.deleteDevice(sn, "chassis") },
            {
                // Posts the serial number that was passed in, not the server reply, so observers
                // know which robot was removed.
                deletedRobotSn.value = sn
                appEvents().robotListNeedRefresh.value = true
                appEvents().isDefaultNeedRefresh.value = true
            },
            {
                ToastHelper.showError(it.errorMsg)
            },
            true
        )
    }

    fun refreshRobotList() {
        appEvents().robotListNeedRefresh.value = true
    }

    val recognitionResult = MutableLiveData<String>()
    var defaultRobotSn = MutableLiveData<Any>()
        private set

    fun setRobotDefault(sn: String) {
        request(block = {
            apiService.setDeviceDefault(
                appViewModel.userId,
                appViewModel.accessToken,
                sn
            )
        }, {
            // As with deletion, the requested serial number is posted rather than the response.
            defaultRobotSn.value = sn
            appEvents().robotListNeedRefresh.value = true
        }, {
            ToastHelper.showError(it.errorMsg)
        }, true)
    }

    // Uploads a photo for recognition; the recognized text is posted to recognitionResult.
    fun uploadPic(picPath: String?) {
        // picPath must not be null, because File throws on a null path before any request is made.
        val file = File(picPath)
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)

        // The image goes in the multipart part named "img_data", using the file's own name.
        val body = MultipartBody.Part.createFormData("img_data", file.name, requestFile)
        // The user id and access token are sent as plain-text parts next to the image.
        val uid =
            RequestBody.create("text/plain".toMediaTypeOrNull(), appViewModel.userId)
        val accessToken =
            RequestBody.create("text/plain".toMediaTypeOrNull(), appViewModel.accessToken)

        request(block = {
            apiService.getSnByOcr(
                body,
                uid,
                accessToken
            )
        }, {
            AppLog.log("zzzzzzzzz$it")
            // The response is turned into text with toString, whatever type the API returns.
            recognitionResult.value = it.toString()
        }, {
            ToastHelper.showError(it.errorMsg)
        }, true, "正在识别中...")
    }
}
