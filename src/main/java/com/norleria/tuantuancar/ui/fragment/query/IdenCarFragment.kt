/*
 * Runs a vehicle-details input screen for a diagnosis flow. It links the shared detectModel() and
 * eventModel() state to the layout and resolves a chosen car into a model name and vehicle list.
 * It also shows a picked license photo, uploads it for recognition, and checks the inputs before
 * asking for permissions and navigating. initView binds ProxyClick and the view model to the
 * layout. createObserver wires the LiveData chains: a car selection fills carSeriesList, which
 * sets modelName, which updates the title and icon. ProxyClick handlers and checkModelAndNavigate
 * read and write the same detectModel() fields.
 */
package com.norleria.tuantuancar.ui.fragment.query

import com.blankj.utilcode.util.KeyboardUtils
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.norleria.jetpackmvvm.base.isFastClick
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.detectModel
import com.norleria.tuantuancar.app.eventModel
import com.norleria.tuantuancar.app.ext.showCarUnSupportDialog
import com.norleria.tuantuancar.app.ext.showIconMessage
import com.norleria.tuantuancar.data.model.bean.ReportBleData
import com.norleria.tuantuancar.databinding.FragmentIdenCarBinding
import com.norleria.tuantuancar.viewmodel.CarSelectViewModel
import com.norleria.tuantuancar.viewmodel.DiagnosisInputViewModel
import app.feature.ImageOptions as GlideOptions
import app.feature.PermissionList
import app.picker.SinglePickerBuilder
import com.permissionx.guolindev.PermissionX
import media.picker.PictureSelector
import toast.ToastHelper
import java.util.Locale

class IdenCarFragment : BaseFragment<DiagnosisInputViewModel, FragmentIdenCarBinding>() {

    companion object

    /**
     * Read from the arguments in initView and 0 when absent. A value of 1 makes goNext hand
     * confirmation to eventModel instead of running the coverage check, the permission request and
     * navigation.
     */
    private var comeFrom = 0

    /**
     * Scoped to this fragment; its carSeriesList result feeds the model resolution in
     * createObserver.
     */
    private val carSelectViewModel: CarSelectViewModel by viewModels()

    fun useDefaultLoading() = false

    override fun createObserver() {
        // Results are keyed by a hash code. Only the entry keyed by this fragment's hashCode is
        // used, the same key cancelScan passes to PictureSelector, so results meant for other
        // requesters are ignored.
        eventModel().ocrResults.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty() || !it.containsKey(this.hashCode())) return@observe
            it[this.hashCode()].also {
                Glide.with(this)
                    .load(it)
                    .apply(GlideOptions.roundedCorners(4))
                    .placeholder(R.drawable.bg_license_scan)
                    .into(binding.ivCarPic4)
                // Shows the preview block and hides the placeholder before the upload starts; the
                // loading dialog stays until loadingState emits.
                setPreviewVisible(true)
                showLoading("正在识别中...")
                // Whatever value loadingState then posts, its observer below dismisses the loading
                // dialog.
                detectModel().uploadPic(it)
            }
        }
        // Brand and series are stored first so that openCarSelector and checkModelAndNavigate can
        // read them later. loadCarSeries then turns the pick into carSeriesList.
        eventModel().selectedCarInfo.observe(viewLifecycleOwner) {
            detectModel().brandName = it.brand_name ?: ""
            detectModel().seriesName = it.series_name ?: ""
            carSelectViewModel.loadCarSeries(
                it.brand_name ?: "",
                it.series_name,
                it.model_name,
                it.year,
                true
            )
        }
        // The two tips act as a toggle: scan mode selects tvCarTip8 and manual mode selects
        // tvCarTip4, matching the default set in initView.
        detectModel().scanSelected.observe(viewLifecycleOwner) { selected ->
            binding.tvCarTip4.isSelected = !selected
            binding.tvCarTip8.isSelected = selected
        }
        // Only the first model of the first series is used. An unsupported model reports an event
        // and clears modelName, which resets the title and icon through the modelName observer. A
        // supported model fills both modelName and the plain model field, stores the vehicle list
        // and runs checkCarEnable.
        carSelectViewModel.carSeriesList.observe(viewLifecycleOwner) { list ->
            val model = list[0].models[0]
            if (model.isUnSupportDetect) {
                appViewModel.reportEvent(
                    "JBT_VEHICLE_LIST_EMPTY",
                    ReportBleData("车型选择，jbt_vehicle_list 为空", "", model_name = model.model_name)
                )

                detectModel().modelName.value = ""
            } else {
                detectModel().modelName.value = model.model_name
                detectModel().model = model.model_name
                // filterNotNull drops null entries, while a null list stays null, which goNext
                // treats the same as an empty one.
                detectModel().jbtVehicleList = model.jbt_vehicle_list?.filterNotNull()
                appViewModel.reportEvent(
                    "JBT_VEHICLE_SELECT",
                    ReportBleData("车型选择", "", model_name = model.model_name)
                )
                detectModel().checkCarEnable()
            }
        }
        detectModel().loadingState.observe(viewLifecycleOwner) {
            dismissLoading()
        }
        // The icon shows the state: an arrow when no model is chosen, a close icon once one is
        // set, and retryModelSelect clears it.
        detectModel().modelName.observe(viewLifecycleOwner) {
            binding.tvCarTitle.text = it
            if (it.isNullOrEmpty()) {
                binding.ivCarPic2.setImageResource(R.drawable.icon_arrow_right_gray)
            } else {
                binding.ivCarPic2.setImageResource(R.drawable.icon_close_grey)
            }
        }

        // The dialog appears only when title, content and button text are all non-empty; partial
        // payloads are dropped without notice.
        detectModel().carEnable.observe(viewLifecycleOwner) {
            if (it.title.isNullOrEmpty() || it.content.isNullOrEmpty() || it.button_text.isNullOrEmpty()) {
                return@observe
            }

            showCarUnSupportDialog(
                R.drawable.icon_dialog_car_model_no,
                it.title,
                detectModel().model ?: "",
                it.button_text,
                it.content
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set before any click can fire, because the layout's click and data bindings call into
        // these objects.
        binding.proxyClick = ProxyClick()
        binding.detectViewModel = detectModel()
        // Starts in manual-input mode, matching scanSelected being false or unset.
        binding.tvCarTip4.isSelected = true
        arguments?.also {
            comeFrom = it.getInt("come_from")
        }
    }

    inner class ProxyClick {
        fun selectCameraScan() {
            detectModel().scanSelected.value = true
            binding.ivCarPic4.setImageResource(R.drawable.bg_license_scan)
            binding.tvCarTip2.text = getString(R.string.camera_scan2)
            setPreviewVisible(false)
        }

        fun cancelScan() {
            // The fragment's hashCode is the request key that the ocrResults observer later
            // matches.
            PictureSelector.create(activity, this@IdenCarFragment.hashCode()).startSelect(false)
        }

        fun selectManualInput() {
            detectModel().scanSelected.value = false
            binding.ivCarPic4.setImageDrawable(null)
            binding.tvCarTip2.text = getString(R.string.camera_scan)
            setPreviewVisible(false)
        }

        fun retryModelSelect() {
            // Clears only when a model name is present, so tapping an empty model row does nothing
            // here.
            if (!TextUtils.isEmpty(detectModel().modelName.value)) {
                detectModel().clearVehicleFields()
            }
        }

        /**
         * Restores the placeholder for the current mode. In manual mode the drawable ends up null,
         * which goNext reads as no license uploaded.
         */
        fun resetLicenseImage() {
            binding.ivCarPic4.setImageResource(R.drawable.bg_license_scan)
            setPreviewVisible(false)
            if (detectModel().scanSelected.value == true) {
                binding.ivCarPic4.setImageResource(R.drawable.bg_license_scan)
            } else {
                binding.ivCarPic4.setImageDrawable(null)
            }
            detectModel().clearVehicleData()
        }

        fun openCarSelector() {
            KeyboardUtils.hideSoftInput(activity)

            val bundle = Bundle().apply {
                // The title joins brand and series with ">", for example brand "A" and series "B"
                // give "A>B".
                putString("vehicleTitle", "${detectModel().brandName}>${detectModel().seriesName}")
                putString("series_name", detectModel().seriesName)
                putString("brand_name", detectModel().brandName)
                putInt("come_from", 1)
            }
            // inputState chooses the destination. States 1 and 2 open the sub-car dialog and 3
            // opens the car dialog, each with the bundle; any other value opens the full selector
            // with no arguments.
            when (detectModel().inputState) {
                1 -> {
                    nav().navigateAction(
                        R.id.serverSubCarBottomDialogFragment,
                        bundle
                    )
                }
                2 -> {
                    nav().navigateAction(
                        R.id.serverSubCarBottomDialogFragment,
                        bundle
                    )
                }
                3 -> {
                    nav().navigateAction(R.id.serverCarBottomDialogFragment, bundle)
                }
                else -> {
                    nav().navigateAction(R.id.serverCarSelectFragment)
                }
            }
        }

        fun goNext() {
            when {
                isFastClick() -> {
                    return checkModelAndNavigate()
                }
                // Checks run in order and the first failure shows a toast and stops. For example,
                // with a model set but VIN empty, only the VIN prompt appears and mileage is not
                // checked.
                TextUtils.isEmpty(detectModel().modelName.value) -> {
                    return ToastHelper.show("请选择车型")
                }
                TextUtils.isEmpty(detectModel().vin.value) -> {
                    return ToastHelper.show("请填写VIN")
                }
                TextUtils.isEmpty(detectModel().mileage.value) -> {
                    return ToastHelper.show("请填写实际行驶里程")
                }
                // A null drawable means no license image, which is the case after
                // selectManualInput or a reset in manual mode.
                binding.ivCarPic4.drawable == null -> {
                    return ToastHelper.show("请上传行驶证或铭牌")
                }
                // A value of 1 skips the vehicle coverage check and the permission request.
                comeFrom == 1 -> {
                    eventModel().detectConfirm.value = true
                    return
                }
                // A null or empty vehicle list means the model is not covered. Neither dialog
                // button navigates; one only shows a toast.
                detectModel().jbtVehicleList.isNullOrEmpty() -> {
                    showIconMessage(
                        icon = R.drawable.icon_dialog_car_model_no,
                        title = "暂不支持",
                        message = "OBD电池包诊断暂未覆盖该车型",
                        positiveButtonText = "提醒更新",
                        positiveAction = { ToastHelper.show("已提醒更新") },
                        negativeButtonText = "取消",
                        negativeAction = { }
                    )
                    return
                }
                else -> {
                    // An explanation dialog is shown before the request, and a settings dialog
                    // follows for permissions denied for good. Navigation happens only when every
                    // permission is granted; any denial shows a toast instead.
                    PermissionX.init(this@IdenCarFragment)
                        .permissions(PermissionList.basePermissions())
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason { scope, deniedList ->
                            scope.showRequestReasonDialog(
                                    deniedList,
                                    "检测过程中我们将申请手机状态权限以判断是否应该升级检测固件，申请位置权限以便于搜索和连接蓝牙，申请蓝牙权限以便于连接小黑盒设备，申请存储权限以存储检测过程中产生的临时文件，点击确定开始申请。",
                                    "确定",
                                    "取消"
                            )
                        }
                        .onForwardToSettings { scope, deniedList ->
                            scope.showForwardToSettingsDialog(
                                deniedList,
                                "您需要进入设置授予应用以下权限？",
                                "确定",
                                "取消"
                            )
                        }
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                checkModelAndNavigate()
                            } else {
                                ToastHelper.show("已拒绝蓝牙权限")
                            }
                        }
                }
            }
        }

        fun showOwnerPicker() {
            // The picker returns an index into this list, so options1 0 writes the first label
            // into tvCarTip3.
            val options1Items: List<String> = listOf("首任车主", "非首任车主")
            val innerPvOptions = SinglePickerBuilder(
                context
            ) { options1, _, _, _ ->
                binding.tvCarTip3.text = options1Items[options1]
            }.build<String>()
            innerPvOptions.setTitleText("是否首任车主")
            innerPvOptions.setPicker(options1Items)
            innerPvOptions.show()
        }
    }

    /**
     * A conflict is reported only when the recognised displayBrand is non-empty and differs from
     * the chosen brand; the report does not block navigation.
     */
    private fun checkModelAndNavigate() {
        if (!TextUtils.isEmpty(detectModel().displayBrand) && detectModel().brandName != detectModel().displayBrand) {
            appViewModel.reportEvent(
                "OCR_SELECT_CONFLICT",
                ReportBleData(remark = "OCR识别车型：${detectModel().displayBrand}--手选车型：${detectModel().brandName}")
            )
        }

        // Only this exact brand name goes to the confirm screen. Every other brand sets count to
        // 1.
        if (detectModel().brandName == "特斯拉") {
            var series_name = detectModel().seriesName
            // Lower-cases, trims and strips ASCII whitespace and full-width spaces, so " Model S "
            // becomes "models".
            series_name = series_name?.lowercase(Locale.ROOT)?.trim()?.replace("[\\s　]".toRegex(), "")
            // A missing series name becomes "null" here and is treated like any other model
            val normalized = series_name.toString()
            // Series without "modelx" or "models" get is3y set to true. For example "Model 3"
            // becomes "model3" and takes this branch, while "models" navigates without arguments.
            if (!normalized.contains("modelx") && !normalized.contains("models")) {
                nav().navigateAction(
                    R.id.teslaConfirmFragment, bundleOf(
                        "is3y" to true
                    )
                )
            } else {
                nav().navigateAction(R.id.teslaConfirmFragment, null)
            }

        } else {
            detectModel().count.value = 1
        }
    }

    /**
     * Preview and placeholder are mutually exclusive: true shows rlCarBlock2 and hides ivCarPic1
     * and tvCarTip2, and false does the reverse.
     */
    private fun setPreviewVisible(isShow: Boolean) {
        binding.rlCarBlock2.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.ivCarPic1.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.tvCarTip2.visibility = if (isShow) View.GONE else View.VISIBLE
    }
}
