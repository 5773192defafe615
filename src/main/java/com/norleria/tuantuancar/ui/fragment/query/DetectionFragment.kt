/*
 * Drives a vehicle detection form that collects a licence image, car model, VIN and mileage
 * through QueryInputViewModel, then submits an order and navigates on the result. createObserver
 * connects three inputs to the form: picked images from the app-wide view model, the selected car
 * info, and the model name, which switches the trailing icon. initView binds the view model and a
 * ClickHandler to the layout. The handler's methods are the entry points for scanning, resetting,
 * picking, car selection and submission. When the created order arrives, the fragment goes either
 * to payment or straight to the report page.
 */
package com.norleria.tuantuancar.ui.fragment.query

import com.blankj.utilcode.util.KeyboardUtils
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import media.picker.PictureSelector
import com.bumptech.glide.Glide
import app.feature.ImageOptions
import app.picker.SinglePickerBuilder
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.showMessage
import com.norleria.tuantuancar.databinding.FragmentDetectionBinding
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel

class DetectionFragment : BaseFragment<QueryInputViewModel, FragmentDetectionBinding>() {

    fun isImmersionBarEnabled(): Boolean = false

    override fun createObserver() {

        appViewModel().pickedImages.observe(viewLifecycleOwner) { map: Map<Int, String> ->
            loadLicenseImage(map)
        }
        // If need_pay equals 1, the order number, total fee and order type go to the pay screen.
        // Any other value flags a report refresh and opens the web report for that order number.
        viewModel.order.observe(viewLifecycleOwner, {
            if (it.need_pay == 1) {
                nav().navigateAction(
                    R.id.action_detectionFragment_to_payFragment, Bundle().apply {
                        putString("orderDataKey", it.ordernumber)
                        putDouble("orderPay", it.total_fee)
                        putString("orderTypeKey", "report_detect")
                        putString("ORDER_ALERT_TITLE", "退出支付")
                        putString("ORDER_ALERT_CONTENT", "是否退出当前支付？")
                    }
                )
            } else {

                // Set before navigating away so that observers of refreshReportEvent are notified
                // while this order's report opens.
                appViewModel().refreshReportEvent.value = true

                nav().navigateAction(R.id.webReportFragment,
                    Bundle().apply {
                        putString("url", "https://reports.example/#/basic/${it.ordernumber}")
                        putString("title", "电池包健康检测")
                    })
            }
        })
        // Null brand and series names become empty strings because they are later joined into the
        // car selection title. The model name is written to both the LiveData and the plain field.
        appViewModel().selectedCarInfo.observe(viewLifecycleOwner, {
            viewModel.brand = it.brand_name ?: ""
            viewModel.series = it.series_name ?: ""
            viewModel.modelName.value = it.model_name
            viewModel.model = it.model_name ?: ""
        })

        viewModel.modelName.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.imageThree.setImageResource(R.drawable.icon_close_grey)
            } else {
                binding.imageThree.setImageResource(R.drawable.icon_arrow_right_gray)
            }
        }
    }

    /**
     * Only the entry under key 111 is used, which is the request code onScanClick passes to the
     * picker. Other keys, or an empty or null map, leave the form unchanged. On a match, the image
     * is shown, the scan prompt is hidden, the preview row is revealed and the URL is uploaded
     * through the view model.
     */
    private fun loadLicenseImage(map: Map<Int, String>?) {
        if (!map.isNullOrEmpty()) {
            if (map.containsKey(111)) {

                val imageUrl = map[111]
                Glide.with(this)
                    .load(imageUrl)
                    .apply(ImageOptions.roundedCorners(4))
                    .placeholder(R.drawable.bg_license_scan)
                    .into(binding.imageEight)
                binding.labelTwo.visibility = View.GONE
                binding.imageTwo.visibility = View.GONE
                binding.rowFour.visibility = View.VISIBLE
                viewModel.uploadPic(imageUrl)
            }
        }
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.queryInputViewModel = viewModel
        binding.detectionPresenter = ClickHandler()
    }

    inner class ClickHandler {

        fun onBackClick() {
            nav().navigateUp()
        }

        fun onScanClick() {
            PictureSelector.create(activity, 111).startSelect(false)
        }

        /**
         * Reverses the view changes loadLicenseImage made, then clears the view model state.
         */
        fun onResetClick() {
            binding.imageEight.setImageResource(R.drawable.bg_license_scan)
            binding.rowFour.visibility = View.GONE
            binding.imageTwo.visibility = View.VISIBLE
            binding.labelTwo.visibility = View.VISIBLE
            viewModel.reset()
        }

        fun showDriveTypePicker() {
            val list = listOf("首任车主", "非首任车主")
            // options1 is the index of the chosen entry, so it maps back into the same two-item
            // list.
            SinglePickerBuilder(context, { options1, options2, options3, v ->
                binding.labelFour.text = list[options1]
            }).build<String>().also {
                it.setTitleText("是否首任车主")
                it.setPicker(list)
            }.show()
        }

        /**
         * The checks run in order: model name, VIN, mileage. Only the first missing field is
         * reported. createBasicOrder runs only when all three are non-empty, and its result
         * arrives through the order observer above.
         */
        fun onSubmitClick() {
            viewModel.driveCard.value?.brand_name
            if (TextUtils.isEmpty(viewModel.modelName.value)) {
                showMessage("请选择具体车型")
            } else if (TextUtils.isEmpty(viewModel.vin.value)) {
                showMessage("请填写VIN")
            } else if (TextUtils.isEmpty(viewModel.km.value)) {
                showMessage("请填写实际行驶里程")
            } else {
                viewModel.createBasicOrder()
            }
        }

        fun onQueryClick() {
            // Does nothing until a model has been chosen; once one is, a tap clears the fields.
            if (!TextUtils.isEmpty(viewModel.modelName.value)) {
                viewModel.clearFields()
            }
        }

        fun onCarSelectClick() {
            KeyboardUtils.hideSoftInput(activity)
            var bundle = Bundle()
            // The title joins brand and series with a greater-than sign, so brand A and series B
            // give A>B. Empty values from the observer give a bare >.
            bundle.putString("vehicleTitle",viewModel.brand+">"+viewModel.series)
            bundle.putString("series_name",viewModel.series)
            bundle.putString("brand_name",viewModel.brand)
            bundle.putInt("come_from",1)
            // Statuses 1 and 2 open the sub-car sheet, and 3 opens the car sheet, both with this
            // bundle. Any other status opens the full car selection without arguments.
            var number = viewModel.getInputStatus()
            when(number){
                1,2 ->{
                    nav().navigateAction(R.id.serverSubCarBottomDialogFragment, bundle)
                }
                3 -> {
                    nav().navigateAction(R.id.serverCarBottomDialogFragment,bundle)
                }
                else -> {
                    nav().navigateAction(R.id.serverCarSelectFragment)
                }
            }
        }
    }
}
