/*
 * Sends device-management calls (add, delete, set default) and an image upload for serial-number
 * recognition, each through request with a success callback and an error toast. A successful
 * device change posts to its own LiveData and raises the app-wide deviceListRefresh event through
 * refreshDeviceList so list screens reload. Add and delete also raise deviceChangedEvent. The
 * upload builds a multipart body from the picture file and adds the user id and access token as
 * plain-text parts.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.ext.request
import com.norleria.jetpackmvvm.base.appViewModel
import androidx.lifecycle.MutableLiveData
import app.util2.AppLog
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.network.AppException
import com.norleria.tuantuancar.app.appEvents
import com.norleria.tuantuancar.app.network.apiService
import toast.ToastHelper
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BlackboxViewModel: BaseViewModel() {

    /**
     * 添加设备
     */
    fun addDevice(sn:String,isDefault:Int){
        request({
            // isDefault is sent as its decimal string, for example 1 becomes "1".
            apiService().addDevice(sn, isDefault.toString())
        },{
            addDeviceLiveData.value = it
            appEvents().deviceChangedEvent.value = true
            refreshDeviceList()
        },{
            ToastHelper.e(it.errorMsg)
        })
    }

    val addDeviceLiveData = MutableLiveData<Any>() //添加设备后

    /**
     * 删除设备
     */
    fun deleteDevice(sn:String){
        request({
            apiService().deleteDevice(sn)
        },{
            // Observers receive the serial number that was removed, not the response body.
            deleteDeviceLiveData.value = sn
            refreshDeviceList()
            appEvents().deviceChangedEvent.value = true
        },{
            ToastHelper.e(it.errorMsg)
        },true)
    }

    val deleteDeviceLiveData = MutableLiveData<Any>() //删除设备后

    /**
     * 刷新设备列表
     */
    fun refreshDeviceList(){
        appEvents().deviceListRefresh.value = true
    }

    /**
     * 设置设备默认
     */
    fun setDeviceDefault(sn:String){
        request({
            apiService().setDeviceDefault(sn)
        },{
            // Observers receive the serial number that became the default, not the response.
            defaultDeviceLiveData.value = sn
            refreshDeviceList()
        },{
            ToastHelper.e(it.errorMsg)
        },true)
    }

    val defaultDeviceLiveData = MutableLiveData<Any>() //设置默认设备

    /**
     * 上传图片
     */
    fun uploadPic(picPath:String?){
        val picFile = File(picPath)
        val request: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), picFile)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData(
            "img_data",
            picFile.name,
            request
        )
        // The user id and token travel as separate text parts next to the image part named
        // img_data.
        val accessUID: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), appViewModel.userId)
        val accessToken: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), appViewModel.accessToken)
        request({
            apiService().getSnByOcr(body, accessUID, accessToken)
        },{
            AppLog.instance.log("zzzzzzzzz" + it)
            // The response is posted through toString, so observers get its text form whatever its
            // type.
            uploadResultLiveData.value = it.toString()
        },{error: AppException ->
            ToastHelper.e(error.errorMsg)
        },true,"正在识别中...")
    }

    val uploadResultLiveData = MutableLiveData<String>()


}
