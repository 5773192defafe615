/*
 * Runs a three-step face verification flow through `request` calls, each storing its success
 * result in a LiveData for observers to read. `getCertifyId` must succeed before
 * `queryFaceResult`. The query reads the certify id from `certifyLiveData`'s current value and
 * sends null if none is set yet. Every failure shows a toast with the error message.
 */
package com.aliyun.aliyunFaceDemo

import androidx.lifecycle.MutableLiveData
import com.aliyun.aliyunFaceDemo.bean.FaceCertify
import com.aliyun.aliyunFaceDemo.bean.FaceVerifyInfo
import com.aliyun.aliyunFaceDemo.network.apiAliService
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.request
import toast.ToastHelper

/**
 * 阿里实人认证
 * 1.创建certify_id.
 * 2.开始认证
 * 3.查询结果
 */
class AliFaceViewModel : BaseViewModel() {

    val certifyLiveData = MutableLiveData<FaceCertify>()
    val resultLiveData = MutableLiveData<Boolean>()
    val verifyInfoLiveData = MutableLiveData<FaceVerifyInfo>()


    //创建certify_id
     fun getCertifyId(userName: String,idenNo:String,metainfo:String) {
        request(
            { apiAliService.faceVerify(userName,idenNo,metainfo)}, {
            // This stored value is the certify id source for later result queries.
            certifyLiveData.value = it
        }, {
            ToastHelper.showError(it.errorMsg)
        },true,"等待进入实名认证..."
        )
    }

    //查询结果
    fun queryFaceResult() {
        request(
            { apiAliService.queryFaceResult(certifyLiveData.value?.certify_id)}, {
            // Any successful response sets true; the response body is not inspected.
            resultLiveData.value = true
        }, {
            ToastHelper.showError(it.errorMsg)
        },true,"等待进入实名认证..."
        )
    }


    //查询认证信息
    fun queryFaceVerfyInfo(){
        request(
            {  apiAliService.queryFaceVerifyInfo()}, {
                verifyInfoLiveData.value = it
            }, {
            ToastHelper.showError(it.errorMsg)
        }

        )
    }


}
