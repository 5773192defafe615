/*
 * Holds vehicle identification state for a report and quote flow, sends network calls through the
 * base class's request helper, and publishes results to LiveData fields the UI observes. Car
 * details come either from a licence photo upload, which fills carInfoLiveData, or from a VIN
 * lookup, which fills carInfoByVinLiveData; both also copy the brand, series and model names into
 * plain fields. Those names drive checkLicenseStatus and getOrderRecorder, while createNtnReport
 * reads carInfoLiveData, sourceTypeLiveData and price, so these should be set before that call.
 * Every report-creating call posts to reportLiveData on success and to errorLiveData on failure.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.appViewModel
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.request
import com.norleria.tuantuancar.app.network.createApiService
import app.util2.AppLog
import com.norleria.tuantuancar.data.model.bean.ReportHisBean
import com.norleria.tuantuancar.data.model.bean.SelectedCarInfo
import com.norleria.tuantuancar.data.model.bean.WeiBaoProductBean
import com.norleria.tuantuancar.data.model.bean.WeibaoCarInfo
import toast.ToastHelper
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class WeibaoViewModel : BaseViewModel() {


    /**
     * Observable copy of modelName, set on each successful recognition and blanked by reset.
     */
    val modelNameLiveData = MutableLiveData<String>()

    /*
     * 品牌，车系；车型
     */
    var brandName: String? = ""
    var seriesName: String? = ""
    var modelName: String? = ""


    /**
     * Its source value is sent as the price by createNtnReport; while null, an empty string is
     * sent.
     */
    var price: WeiBaoProductBean.Price? = null
    val reportLiveData = MutableLiveData<ReportHisBean?>()
    /**
     * Each emission is a one-entry map from error code to message.
     */
    val errorLiveData = MutableLiveData<Map<Int, String>>()


    /**
     * Sent to the server via toString(), so if it was never set the text "null" is sent.
     */
    val sourceTypeLiveData = MutableLiveData<Int>()

    val carInfoLiveData = MutableLiveData<WeibaoCarInfo?>()
    /**
     * Kept apart from carInfoLiveData, so a VIN lookup does not make hasCarInfo true.
     */
    val carInfoByVinLiveData= MutableLiveData<WeibaoCarInfo?>()
    val orderLiveData = MutableLiveData<WeiBaoProductBean?>()


    /**
     * True only after a successful licence upload, until clearCarInfo runs or a later upload
     * fails.
     */
    private fun hasCarInfo(): Boolean {
        return carInfoLiveData.value != null
    }


    /**
     * Sends the image as the multipart part "img_data", with the file name, user id and access
     * token as text parts; success stores the car info and copies its names, and failure clears
     * the car info. A null path makes the File constructor throw before any request is made.
     */
    fun uploadLicense(picPath: String?) {
        val file = File(picPath)
        val  requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("img_data", file.name, requestBody)
        val source = appViewModel.userId
        val uid = source.toRequestBody("text/plain".toMediaTypeOrNull())
        val access_token = appViewModel.accessToken.toRequestBody("text/plain".toMediaTypeOrNull())
        val fileName = file.name.toRequestBody("text/plain".toMediaTypeOrNull())
        request(block = { createApiService().uploadVehicleLicense(body,fileName, uid, access_token) },
            success = {
                AppLog.instance.log("zzzzzzzzz"+it)
                carInfoLiveData.value = it
                this.brandName = it.brand_name
                this.seriesName = it.series_name
                this.modelName = it.model_name
                this.modelNameLiveData.value = it.model_name ?: ""
            }, error = {
                carInfoLiveData.value = null
                var errCode=it.errCode
                if(it.errCode ==-1){
                    // Only -1 is remapped, e.g. code -1 is posted as -1001, while code 500 passes
                    // through unchanged.
                    errCode=-1001
                }
                errorLiveData.value= mapOf(errCode to it.errorMsg)
            },
            isShowDialog = true,
            loadingMessage = "正在识别中..."
        )

    }

    fun clearCarInfo() {
        carInfoLiveData.value = null
    }


    /**
     * Leaves carInfoLiveData untouched, so hasCarInfo can stay true while checkLicenseStatus
     * returns 0.
     */
    fun reset() {
        this.brandName = ""
        this.seriesName = ""
        this.modelName = ""
        modelNameLiveData.value = ""
    }




    /**
     * Fields are read inside the block when it runs, and any missing car info is sent as empty
     * strings.
     */
    fun createNtnReport() {
        request(block = {
            val vin = carInfoLiveData.value?.vin ?: ""
            val imageUrl = carInfoLiveData.value?.image_url ?: ""

            val sourceType = sourceTypeLiveData.value.toString()
            val price1 = price?.source ?: ""
            val brandName = carInfoLiveData.value?.brand_name ?: ""
            val brandIcon = carInfoLiveData.value?.brand_icon ?: ""
            val seriesName = carInfoLiveData.value?.series_name ?: ""
            val modelName = carInfoLiveData.value?.model_name ?: ""
            val licensePlate = carInfoLiveData.value?.license_plate ?: ""
            createApiService().createNtnceReport(
                vin,
                imageUrl,
                sourceType,
                price1,
                brandName, brandIcon, seriesName, modelName, licensePlate
            )
        }, success = {
            reportLiveData.value = it
          AppLog.instance.logDebug("zzx_report",it.toString())
        }, error = {
            errorLiveData.value = mapOf(it.errCode to it.errorMsg)
            ToastHelper.showError(it.errorMsg)
        }, isShowDialog = true, loadingMessage = "创建订单中")
    }

    fun createPriceQueryOrder(
        vin: String,
        brand_name: String?,
        series_name: String?,
        model_name: String?,
        mileage:String?,
        vehicle_usage:String?,
        city:String?,
        register_date:String?,
        register_type:String?,
        color:String?,
        transfer_count:String?
    ) {
        // The fifth argument is always sent as an empty string, whatever the caller passes.
        request(block = {
            createApiService().createPriceQueryOrder(
                vin,
                brand_name,
                series_name,
                model_name,
                "",
                mileage,
                vehicle_usage,
                city,
                register_date,
                register_type,
                color,
                transfer_count
            )
        }, success = {
            reportLiveData.value = it
            AppLog.instance.logDebug("zzx_report",it.toString())
        }, error = {
            errorLiveData.value = mapOf(it.errCode to it.errorMsg)
            ToastHelper.showError(it.errorMsg)
        }, isShowDialog = true, loadingMessage = "创建订单中")
    }

    /**
     * Takes the VIN and names from one car info object; nulls become empty strings.
     */
    fun createVinReport( weibaoCarInfo:WeibaoCarInfo) {
        request(block = {
            val vin = weibaoCarInfo.vin ?: ""
            val brandName = weibaoCarInfo.brand_name ?: ""
            val seriesName = weibaoCarInfo.series_name ?: ""
            val modelName = weibaoCarInfo.model_name ?: ""
            createApiService().createVinReport(vin,brandName,seriesName,modelName)
        }, success = {
            reportLiveData.value = it
            AppLog.instance.logDebug("zzx_report",it.toString())
        }, error = {
            errorLiveData.value = mapOf(it.errCode to it.errorMsg)
            ToastHelper.showError(it.errorMsg)
        }, isShowDialog = true, loadingMessage = "创建订单中")
    }
    /**
     * Same endpoint, but the VIN is passed separately and the names come from a SelectedCarInfo.
     */
    fun createVinReport(vin:String?, weibaoCarInfo: SelectedCarInfo) {
        request(block = {
                val vin = vin ?: ""
            val brandName = weibaoCarInfo.brand_name ?: ""
            val seriesName = weibaoCarInfo.series_name ?: ""
            val modelName = weibaoCarInfo.model_name ?: ""
            createApiService().createVinReport(vin,brandName,seriesName,modelName)
        }, success = {
            reportLiveData.value = it
            AppLog.instance.logDebug("zzx_report",it.toString())
        }, error = {
            errorLiveData.value = mapOf(it.errCode to it.errorMsg)
            ToastHelper.showError(it.errorMsg)
        }, isShowDialog = true, loadingMessage = "创建订单中")
    }

    /**
     * A failure only shows an info toast, leaving errorLiveData and the stored names unchanged.
     */
    fun getCarInfoByVin(vin: String) {
        request(block = {
            createApiService().getCarInfoByVin(vin)
        }, success = {
            AppLog.instance.log("zzzzzzzzz"+it)
            this.carInfoByVinLiveData.value = it
            this.brandName = it.brand_name
            this.seriesName = it.series_name
            this.modelName = it.model_name
            this.modelNameLiveData.value = it.model_name ?: ""
        }, error = {
            ToastHelper.showInfo(it.errorMsg)
        }, isShowDialog = true, loadingMessage = "正在识别中..."
        )
    }

    /**
     * Uses the stored names and source type, with null names sent as empty strings; the result
     * goes to orderLiveData.
     */
    fun getOrderRecorder() {
        request(block = {
            createApiService().getVehicleRecord(
                this.sourceTypeLiveData.value.toString(), this.brandName ?: "",
                this.modelName ?: ""
            ) }, success = {
            this.orderLiveData.value = it
        }, error = {
            ToastHelper.showError(it.errorMsg)
        }
        )
    }

    /**
     * Returns 0 to 3. For example, brand "A" with model "C" gives 1; brand "A" and series "B" with
     * an empty model give 2; brand only gives 3; no brand gives 0. Passing false skips the car
     * info requirement.
     */
    fun checkLicenseStatus(needCheckLincese:Boolean = true):Int {
        var state = 0
        if (hasCarInfo()||!needCheckLincese) {
            if (!TextUtils.isEmpty(this.brandName) && !TextUtils.isEmpty(this.modelName)) {
                //车型信息完整
                state = 1
            } else if (!TextUtils.isEmpty(this.brandName) && !TextUtils.isEmpty(this.seriesName)) {
                //缺少车型
              state  = 2
            } else if (!TextUtils.isEmpty(this.brandName)) {
                //缺少车系
                state = 3
            }
        }
        return state
    }
}
