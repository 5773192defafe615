/*
 * Holds the vehicle details gathered across the inspection entry screens and sends them to the
 * API. uploadPic posts a licence photo and, on success, fills vin, driveCard, brand, series,
 * model, modelName and imageUrl from the recognition result; on failure it calls reset.
 * getInputStatus grades how complete the model selection is from those fields. createBasicOrder
 * combines them with km and firstOwner to request a report order and publishes the result in
 * order. It reads the shared fields when called, so recognition or manual entry must finish first.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.ext.request
import com.norleria.jetpackmvvm.base.appViewModel
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.util2.AppLog
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.tuantuancar.app.appViewModel as appEvents
import com.norleria.tuantuancar.app.network.getApiService
import com.norleria.tuantuancar.data.model.bean.DriveCardResponse
import com.norleria.tuantuancar.data.model.bean.OrderBean
import toast.ToastHelper
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 检测信息录入共享viewmodel
 */
class QueryInputViewModel : BaseViewModel() {
    var vin = MutableLiveData<String>()
        private set
    var km = MutableLiveData<String>()
        private set
    /**
     * Null until a licence photo is recognised; hasDriveCard and getInputStatus treat null as no
     * licence.
     */
    var driveCard = MutableLiveData<DriveCardResponse?>()
        private set
    var firstOwner = MutableLiveData<String>()
        private set
    val order = MutableLiveData<OrderBean>()
    var brand = ""
    var series = ""
    var model = ""
    var imageUrl: String? = ""
    val modelName = MutableLiveData<String>()

    private fun hasDriveCard(): Boolean {
        return driveCard.value != null
    }

    /**
     * Clears recognition results but leaves km, firstOwner, imageUrl and order untouched; also
     * runs when recognition fails.
     */
    fun reset() {
        driveCard.value = null
        brand = ""
        vin.value = ""
        series = ""
        model = ""
        modelName.value = ""
    }

    /**
     * Unlike reset, keeps vin and driveCard so only the model choice is cleared.
     */
    fun clearFields() {
        brand = ""
        series = ""
        model = ""
        modelName.value = ""
    }


    fun createBasicOrder() {
        val vinStr = vin.value
        // toString on an unset LiveData yields the text "null" rather than an empty string.
        val kmStr = km.value.toString()
        val ownerType = firstOwner.value.toString()

        var drivecard_plate_id = ""
        var carRegisterDate = ""
        var drivecard_vehicle_type = ""
        var drivecard_booth_index = "0"
        driveCard.value?.let {
            drivecard_vehicle_type = it.Model ?: ""
            carRegisterDate = it.RegisterDate ?: ""
            // Any use character other than 非营运, null included, sends "1"; without a licence the
            // value stays "0".
            if ("非营运" != it.UseCharacter) {
                drivecard_booth_index = "1"
            }
        }
        // Falls back to the manually chosen model name when the licence gives no model.
        if (TextUtils.isEmpty(drivecard_vehicle_type)) {
            drivecard_vehicle_type = modelName.value.toString()
        }
        request(
            { getApiService().getBasicReportOrder(
                vinStr
                , kmStr
                , ""
                , ownerType
                ,drivecard_booth_index
                , carRegisterDate

                , drivecard_plate_id
                , drivecard_vehicle_type
                , carRegisterDate
                , drivecard_plate_id
                , ""
                , ""
                , brand
                , series
                , model
                , carRegisterDate
                , imageUrl
            ) }, {
                AppLog.log("zzx" + it)
                order.value = it
                // Flags the app-wide loading state once the order has been stored.
                appEvents.loadingState.value = true
            }, {
                ToastHelper.showError(it.errorMsg)
            },
            isShowDialog = true, loadingMessage = "报告生成中..."
        )
    }

    /**
     * 按models是否选中输入完整
     */
    fun getInputStatus(needCheckLincese: Boolean = true): Int {
        // Returns 1 when brand and model are both set, else 2 when series is set, else 3 with
        // brand only, else 0. For example, brand "A", series "S" and model "" give 2. With
        // checking on and no licence, the result is always 0.
        return if (hasDriveCard() || !needCheckLincese) {
            if (!(TextUtils.isEmpty(brand) || TextUtils.isEmpty(model))) {
                1
            } else if (!TextUtils.isEmpty(series)) {
                2
            } else {
                if (!TextUtils.isEmpty(brand)) {
                    3
                } else {
                    0
                }
            }
        } else {
            0
        }
    }

    fun uploadPic(picPath: String?) {
        val file = File(picPath)
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("img_data", file.name, requestFile)
        val apiKey =
            appViewModel.userId.toRequestBody("text/plain".toMediaTypeOrNull())
        val apiTokenReq =
            appViewModel.accessToken.toRequestBody("text/plain".toMediaTypeOrNull())
        request({ getApiService().getVinByVehicleLicense(body, apiKey, apiTokenReq) },
            {
                AppLog.log("zzzzzzzzz" + it)
                // Recognition fills both the LiveData and the plain fields, overwriting any manual
                // selection.
                vin.value = it.Vin ?: ""
                driveCard.value = it
                brand = it.brand_name ?: ""
                series = it.series_name ?: ""
                model = it.model_name ?: ""
                modelName.value = it.model_name ?: ""
                imageUrl = it.image_url
            },
            {
                reset()
            }, isShowDialog = true, loadingMessage = "正在识别中..."

        )
    }
}
