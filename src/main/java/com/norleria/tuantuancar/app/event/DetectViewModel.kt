/*
 * Holds the state of one vehicle detection session and the network calls that fill it. A photo
 * upload, sent to the licence or nameplate endpoint depending on driveCardMode, fills vin, either
 * driveCard or carInfo, the brand, series and model strings and jbtVehicleList, then sets
 * uploadDone. A diagnosis walks jbtVehicleList by vehicleIndex: nextVehicle advances it, and
 * createDiagnosisOrder sends the current vehicle's path with a flag saying whether it is the last
 * one. Results and failures come back on LiveData fields such as order, robotOrder, error and
 * carEnable, which the page observes. clearVehicleFields, clearVehicleData, reset and clear each
 * wipe more of this state than the one before.
 */
package com.norleria.tuantuancar.app.event

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.util2.AppLog
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.callback.livedata.event.EventLiveData
import com.norleria.jetpackmvvm.ext.request
import com.norleria.jetpackmvvm.model.DeviceResponse
import com.norleria.jetpackmvvm.network.AppException
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.data.model.bean.CarEnableData
import com.norleria.tuantuancar.data.model.bean.CarInfo
import com.norleria.tuantuancar.data.model.bean.CarSeriesResponse
import com.norleria.tuantuancar.data.model.bean.DriveCardResponse
import com.norleria.tuantuancar.data.model.bean.OrderBean
import com.norleria.tuantuancar.data.model.bean.ReportBleData
import toast.ToastHelper
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 描述　: 检测页面的ViewModel
 */
class DetectViewModel : BaseViewModel() {

    val vin = MutableLiveData<String>()
    val mileage = MutableLiveData<String>()
    val modelName = MutableLiveData<String>()
    val device = MutableLiveData<DeviceResponse>()
    val robotDevice = MutableLiveData<DeviceResponse>()
    /**
     * Returns the same LiveData object as robotDevice, so a value written through either name is
     * seen through both.
     */
    val defaultDevice: MutableLiveData<DeviceResponse> get() = robotDevice
    val deviceList = MutableLiveData<ArrayList<DeviceResponse>>()
    /**
     * Returns the same LiveData object as deviceList.
     */
    val devices: MutableLiveData<ArrayList<DeviceResponse>> get() = deviceList
    val deviceOptions = MutableLiveData<ArrayList<DeviceResponse>>()
    val ownerType = MutableLiveData<String>()//首任车状态
    val count = MutableLiveData<Int>()
    val carInfo = MutableLiveData<CarInfo>()
    val uploadDone = MutableLiveData<Boolean>()
    /** 识别结束（成功或失败），页面据此关闭 loading */
    val loadingState: MutableLiveData<Boolean> get() = uploadDone
    /** 识别方式：true 扫描识别，false 手动输入 */
    val scanSelected = MutableLiveData<Boolean>()
    /** 选中的车辆厂商 */
    val vehicleMaker = MutableLiveData<String>()
    /**
     * driveCard is set by a licence upload and carInfo by a nameplate upload. Each successful
     * upload nulls the other, so at most one of them holds a value afterwards.
     */
    val driveCard = MutableLiveData<DriveCardResponse>()
    val order = MutableLiveData<OrderBean>()
    val robotOrder = EventLiveData<OrderBean>()
    val message = MutableLiveData<String>()
    val progress = MutableLiveData<Int>()
    val driveCardMode = MutableLiveData<Boolean>()
    val error = EventLiveData<AppException>()
    val carEnable = EventLiveData<CarEnableData>()

    /**
     * These hold the last recognition result. They are nullable because they are assigned straight
     * from response fields, and reset puts them back to "" rather than null.
     */
    var brandName: String? = ""
    var seriesName: String? = ""
    private var modelCode: String? = ""
    var imageUrl: String? = ""

    /** JBT车型列表，由车型识别接口直接返回 */
    var jbtVehicleList: List<CarSeriesResponse.Model.JbtVehicle>? = null

    /**
     * Public view of the private modelCode. The setter parameter has the same name as the field,
     * which is why the body writes through this.
     */
    var model: String?
        get() = modelCode
        set(modelCode) {
            this.modelCode = modelCode
        }
    /**
     * When false, nextVehicle returns false without posting an error.
     */
    var isMultiVehicle = false
    /**
     * Changes only through nextVehicle, which increments it, and through resetProgress and reset,
     * which set it back to 0.
     */
    var vehicleIndex = 0
        private set
    var diagnosisStep = 0

    /** 自动匹配设备的设置与当前连接的设备 */
    var isAutoMatch = false
    var autoMatchIfSelect = 0
    var currentSparkState = 0
    val currentConnectDevice = MutableLiveData<DeviceResponse?>()
    /** 耗时计算的起始时间 */
    var startTime: Long = 0
    var carType = 0
    /** 由 markDetectStart() 记录的检测开始时间 */
    private var detectStartTime: Long = -1
    /** 最后一个车型的诊断订单发起创建时置为 true */
    private var finished = false
    val isFinished: Boolean get() = finished

    private fun hasDriveCard(): Boolean {
        return driveCard.value != null
    }
    private fun hasCarInfo(): Boolean {
        return carInfo.value != null
    }

    /**
     * Prefers the drive-card brand and falls back to carInfo when that brand is null or empty. For
     * example, a drive-card brand of "" and a carInfo brand of "X" gives "X".
     */
    val displayBrand: String? get() {
        val brandName1 = driveCard.value?.brand_name
        val brandName = carInfo.value?.brand_name
        return if (TextUtils.isEmpty(brandName1)) brandName else brandName1
    }
    /**
     * Returns 0 when there is no recognition result or no brand. It returns 1 when brand and model
     * are set and the JBT list is non-empty, 2 for brand plus series, and 3 for brand alone. For
     * example, brand "A", model "" and series "S" gives 2.
     */
    val inputState: Int get() {
        if (hasDriveCard() || hasCarInfo()) {
            if (!TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(model) && jbtVehicleList != null && jbtVehicleList!!.size > 0) {
                return 1
            } else if (!TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(seriesName)) {
                return 2
            } else if (!TextUtils.isEmpty(brandName)) {
                return 3
            }
        }
        return 0
    }

    /** 是否是最后一个车型 */
    fun isLastVehicle(): Boolean {
        // With 3 vehicles this is true only at index 2, and with one vehicle it is true at index
        // 0. A null or empty list makes the right side -1, so it is false at index 0.
        return vehicleIndex == (jbtVehicleList?.size ?: 0) - 1
    }

    /** 当前车型信息 */
    val currentVehicle: CarSeriesResponse.Model.JbtVehicle? get() {
        // getOrNull gives null instead of throwing when the list is null or the index is past its
        // end.
        return jbtVehicleList?.getOrNull(vehicleIndex)
    }

    /** 距 startTime 的耗时（秒） */
    val elapsedSeconds: Long get() = (System.currentTimeMillis() - startTime) / 1000
    /** 标记检测开始时间 */
    fun markDetectStart() {
        detectStartTime = System.currentTimeMillis()
        AppLog.instance.logDebug(
            "dev_MainActivity", "detectStartTime:${detectStartTime}"
        )
    }

    /** 上报 BLE 事件 */
    fun reportBleEvent(event: String, msg: String) {
        // Takes a snapshot of the current vehicle path, model code, selected device sn and elapsed
        // seconds at the moment of the call.
        appViewModel.reportEvent(
            event, ReportBleData(
                errorLog = msg,
                path = currentVehicle?.path,
                model = model,
                sn = device.value?.sn,
                sec = elapsedSeconds
            )
        )
    }

    /** JBT 路径无效上报 */
    fun reportInvalidJBTPath() {
        // Sends nothing when there is no current path, which includes a null list or an index past
        // its end.
        if (TextUtils.isEmpty(currentVehicle?.path)) return

        // Both callbacks are empty, so the result and any failure are ignored.
        request({
            apiService().recordInvalidJbtPath(
                appViewModel.userId, appViewModel.accessToken, currentVehicle?.path, model
            )
        }, {}, {})
    }

    /**
     * Leaves jbtVehicleList and finished untouched, so the same list is walked again from the
     * start.
     */
    fun resetProgress() {
        vehicleIndex = 0
        diagnosisStep = 0
    }

    fun setProgress(progress: Int) {
        this.progress.value = progress
    }

    fun setMessage(msg: String) {
        this.message.value = msg
    }

    /**
     * Null names are sent as empty strings. Success posts to carEnable, while a failure is only
     * shown as a toast.
     */
    fun checkCarEnable() {
        request({
            apiService().checkCarEnable(brandName ?: "", seriesName ?: "", model ?: "")
        }, { carEnable.setValue(it) }, { ToastHelper.show(it.errorMsg) })
    }

    /**
     * Also clears finished, so isFinished reads false again, and clears robotOrder. It does not
     * touch device, deviceList, robotDevice or imageUrl, and clear adds the two device fields.
     */
    fun reset() {
        driveCard.value = null
        carInfo.value = null
        brandName = ""
        seriesName = ""
        modelCode = ""
        mileage.value = null
        message.value = null
        progress.value = 0
        vin.value = null
        modelName.value = null
        clearJbtVehicleList()
        this.brandName = ""
        this.seriesName = ""
        modelCode = ""
        vehicleIndex = 0
        diagnosisStep = 0
        finished = false
        robotOrder.value = null
    }

    /** 设备就绪后重新开始：回到第一个车型 */
    fun refresh() {
        resetProgress()
    }

    /** 离开机器人页：重置检测并清掉带入的设备 */
    fun clear() {
        reset()
        deviceList.value = null
        robotDevice.value = null
    }

    fun clearJbtVehicleList() {
        jbtVehicleList = null
    }

    /**
     * Unlike reset, this keeps vin, jbtVehicleList and progress, and it sets modelName to ""
     * rather than null.
     */
    fun clearVehicleData() {
        driveCard.value = null
        carInfo.value = null
        brandName = ""
        seriesName = ""
        modelCode = ""
        modelName.value = ""
    }

    /**
     * Keeps driveCard and carInfo, clearing only the strings derived from them.
     */
    fun clearVehicleFields() {
        brandName = ""
        seriesName = ""
        modelCode = ""
        modelName.value = ""
    }

    /**
     * With 3 vehicles, index 0 goes to 1 and 1 goes to 2, each returning true. At index 2, or with
     * a null list, it posts AppException(-1002) on error and returns false.
     */
    fun nextVehicle(): Boolean {
        if (!isMultiVehicle) return false
        if (vehicleIndex < (jbtVehicleList?.size ?: 0) - 1) {
            vehicleIndex++
            return true
        } else {
            error.setValue(
                AppException(
                    -1002
                )
            )
            return false
        }
    }

    /**
     * Drive-card values are applied after carInfo values, so they win. Its Model replaces the
     * carInfo model as model_name, and a non-empty register date replaces the manufacture date.
     */
    fun createDiagnosisOrder(jbtData: String) {
        val vin = vin.value ?: ""
        val mileage = mileage.value ?: ""
        // An ownerType equal to the literal label becomes "1"; anything else, including null,
        // becomes "0".
        val owner_type = if (ownerType.value == "首任车主") "1" else "0"
        // This local model is the displayed modelName text, while this.model, sent further down,
        // is the model code; both go to the server.
        val model = modelName.value ?: ""
        var model_name = model
        // Despite the name, this is the selected device's serial number.
        val model_series = device.value?.sn ?: ""
        var oales_date = ""
        var register_date: String? = ""
        var car_use_type = "0"
        var manufacture_date: String? = null
        var motor_model: String? = null
        var voltage: String? = null
        var capacity: String? = null
        var power: String? = null
        // Computed from vehicleIndex before the request. finished is set on that basis below, even
        // if the request then fails.
        val isLast = if (isLastVehicle()) 1 else 0
        AppLog.instance.logDebug("dev", "isLast:${isLast}")
        carInfo.value?.let {
            model_name = it.model ?: ""
            manufacture_date = it.manufacture_date
            motor_model = it.motor_model
            voltage = it.voltage
            capacity = it.capacity
            power = it.power
        }
        driveCard.value?.let {
            model_name = it.Model ?: ""
            oales_date = it.RegisterDate ?: ""
            register_date = oales_date
            // A use character equal to the literal gives "0"; any other value gives "1".
            car_use_type = if ("非营运" == it.UseCharacter) "0" else "1"
        }
        if (!TextUtils.isEmpty(register_date)) manufacture_date = register_date

        // 最后一个车型时标记诊断流程完成
        if (isLast == 1) {
            finished = true
        }

        // jbtData is passed through unchanged, and the current vehicle's path goes with it.
        request({
            apiService().getDiagnosisReportOrder(
                vin,
                mileage,
                owner_type,
                car_use_type,
                model_series,
                model_name,
                jbtData,
                model,
                manufacture_date ?: "",
                oales_date,
                motor_model ?: "",
                voltage ?: "",
                capacity ?: "",
                power ?: "",
                brandName,
                seriesName,
                this.model,
                register_date,
                imageUrl,
                currentVehicle?.path,
                is_latest_jbt_path = isLast,
            )
        }, {
            AppLog.instance.logDebug("dev", "getDiagnosisReportOrder:${it}")
            order.setValue(it)
            AppLog.instance.log("orderInfoData : " + it.ordernumber)
        }, {
            AppLog.instance.logDebug("dev_ble", "createDiagnosisOrder:${it.errorLog}")
            // error is always posted first. Codes other than 1001 and -1001 are additionally
            // reported as an event.
            error.setValue(it)
            if (it.errCode != 1001 && it.errCode != -1001) {
                appViewModel.reportEvent(
                    "CREATE_DEVICE_DETECTION_REPORT_EXCEPTION", ReportBleData(
                        errorLog = it.errorLog,
                        path = currentVehicle?.path,
                        model = this.model,
                        sn = device.value?.sn
                    )
                )
            }
        })
    }

    /**
     * driveCardMode true selects the licence endpoint, and false or null selects the nameplate
     * endpoint. Both send the photo as the img_data part, with the user id and token as text
     * parts.
     */
    fun uploadPic(picPath: String?) {
        val file = File(picPath)
        val requestFile: RequestBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("img_data", file.name, requestFile)
        val uid: RequestBody = appViewModel.userId.toRequestBody("text/plain".toMediaTypeOrNull())
        val access_token: RequestBody = appViewModel.accessToken.toRequestBody("text/plain".toMediaTypeOrNull())
        if (driveCardMode.value == true) {
            request({
                apiService().getVinByVehicleLicense(part, uid, access_token)
            }, {
                AppLog.instance.logDebug("dev", "uploadLicense: ${it}")
                vin.value = it.Vin ?: ""
                carInfo.value = null
                // carInfo was nulled just above, so only the drive card remains as the source for
                // createDiagnosisOrder.
                driveCard.value = it
                brandName = it.brand_name
                seriesName = it.series_name
                imageUrl = it.image_url
                model = it.model_name
                modelName.value = it.model_name ?: ""
                uploadDone.value = true
                // 车型识别接口直接返回 jbt 车型列表
                jbtVehicleList = it.jbt_vehicle_list
                // An empty or missing list is reported, but the rest of the recognition result is
                // kept.
                if (jbtVehicleList == null || jbtVehicleList?.size == 0) appViewModel.reportEvent(
                    "JBT_VEHICLE_LIST_EMPTY", ReportBleData(
                        errorLog = "识别行驶证，jbt_vehicle_list 为空",
                        path = "",
                        model = it.model_name,
                    )
                )
            }, {
                // On failure, vin and the vehicle data are cleared. uploadDone is still set to
                // true, so the page sees the end of recognition for both outcomes.
                vin.value = ""
                appViewModel.reportEvent("OCR_FAILD", ReportBleData(errorLog = "识别行驶证失败:${it.errorLog}"))
                clearVehicleData()
                uploadDone.value = true
            }, true, "正在识别中...")
        } else {
            request({
                apiService().uploadPlate(part, uid, access_token)
            }, {
                AppLog.instance.logDebug("dev", "uploadPlate:${it}")
                carInfo.value = it
                vin.value = it.vin ?: ""
                // Nulls the drive card so only this nameplate result feeds displayBrand and
                // createDiagnosisOrder.
                driveCard.value = null
                brandName = it.brand_name
                seriesName = it.series_name
                model = it.model_name
                imageUrl = it.image_url
                modelName.value = it.model_name ?: ""
                uploadDone.value = true
                // 车型识别接口直接返回 jbt 车型列表
                jbtVehicleList = it.jbt_vehicle_list
                if (jbtVehicleList == null || jbtVehicleList?.size == 0) appViewModel.reportEvent(
                    "JBT_VEHICLE_LIST_EMPTY", ReportBleData(
                        errorLog = "识别铭牌，jbt_vehicle_list 为空",
                        path = "",
                        model = it.model_name
                    )
                )
            }, {
                vin.value = ""
                // Same failure handling as the licence branch: the vehicle data is cleared and
                // uploadDone is still set.
                clearVehicleData()
                appViewModel.reportEvent("OCR_FAILD", ReportBleData(errorLog = "识别铭牌失败:${it.errorLog}"))
                uploadDone.value = true
            }, true, "正在识别中...")
        }
    }

    /**
     * Uses robotDevice's serial rather than device. Success posts to the one-shot robotOrder, and
     * a failure goes only to error, with no event report.
     */
    fun createRobotOrder() {
        val vin = vin.value ?: ""
        val mileage = mileage.value ?: ""
        val model_series = robotDevice.value?.sn ?: ""
        val isLast = if (isLastVehicle()) 1 else 0
        AppLog.instance.logDebug("dev", "isLast:${isLast}")

        request({
            apiService().getRobotReportOrder(
                vin,
                mileage,
                model_series,
                brandName,
                seriesName,
                model,
                imageUrl
            )
        }, {
            AppLog.instance.logDebug("dev", "getDiagnosisReportOrder:${it}")
            robotOrder.value = it
            AppLog.instance.log("orderInfoData : " + it.ordernumber)
        }, {
            AppLog.instance.logDebug("dev_ble", "createRobotOrder:${it.errorLog}")
            error.setValue(it)
        })
    }

    /**
     * Sends the photo with its file name as identify_plate and the given order number. Success is
     * only logged, and a failure is ignored.
     */
    fun uploadShareCarPic(picPath: String?, onmber: String) {
        val file = File(picPath)
        val requestFile: RequestBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("img_data", file.name, requestFile)
        val uid: RequestBody = appViewModel.userId.toRequestBody("text/plain".toMediaTypeOrNull())
        val access_token: RequestBody = appViewModel.accessToken.toRequestBody("text/plain".toMediaTypeOrNull())
        val order_number: RequestBody = onmber.toRequestBody("text/plain".toMediaTypeOrNull())
        val identify_plate: RequestBody = file.name.toRequestBody("text/plain".toMediaTypeOrNull())

        request({
            apiService().uploadImage(part, identify_plate, order_number, uid, access_token)
        }, {
            AppLog.instance.logDebug("dev", "uploadLicense: ${it}")
        }, {
        }, true, "正在上传中...")
    }
}
