/*
 * Shows an order screen where the user uploads a licence image, picks a car, and then goes to
 * payment or opens a sample report. The order type and price come from the arguments set in
 * newInstance. typeToCode turns the order type into the code passed to PictureSelector. The picked
 * image comes back through appViewModel.pickedImages under that same code, and the observer then
 * shows it and calls uploadLicense. A car chosen in another screen comes back through
 * appViewModel.selectedCarInfo. That result fills brand and series, loads the car series, and sets
 * modelNameLiveData, which switches the arrow icon.
 */
package com.norleria.tuantuancar.ui.fragment.query.weibao

import com.blankj.utilcode.util.KeyboardUtils
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.feature.ImageOptions as ImageTransforms
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateWithPopUp
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.showMessage
import com.norleria.tuantuancar.app.appViewModel
import media.picker.PictureSelector
import com.norleria.tuantuancar.databinding.FragmentWeibaoOverviewBinding
import com.norleria.tuantuancar.viewmodel.CarSelectViewModel
import com.norleria.tuantuancar.viewmodel.WeibaoViewModel

class WeibaoInputFragment : BaseFragment<WeibaoViewModel, FragmentWeibaoOverviewBinding>() {
    /**
     * These are read from the arguments on each access, so the fragment needs arguments before its
     * first use, as newInstance sets them.
     */
    private val orderType get() = requireArguments().getInt("orderType")
    private val price get() = requireArguments().getString("price")

    // 使用 by viewModels<CarSelectViewModel>() 自动处理 ViewModel 实例化和生命周期
    private val carSelectViewModel by viewModels<CarSelectViewModel>()

    /**
     * The picker request code and the pickedImages key must match. For example, order type 12
     * gives 117. Any type other than 11, 12 or 13 maps to 0.
     */
    fun typeToCode(tp: Int) = when(tp){
        11->116
        12->117
        13->115
        else -> 0
    }


    /**
     * payType is just another name for orderType. onPay, onShowReport and onShowDialog use it.
     */
    val payType get() = orderType

    override fun isLazyLoadEnabled(): Boolean {
        return false;
    }

    override fun createObserver() {
        appViewModel.pickedImages.observe(viewLifecycleOwner) { images ->
            if (images.isNullOrEmpty()) return@observe

            val code = typeToCode(orderType)

            // pickedImages can hold images for several codes. This screen only reacts to the entry
            // for its own order type.
            if (!images.containsKey(code)) return@observe

            val licenseImage = images.getValue(code)

            Glide.with(this)
                .load(licenseImage)
                .apply(ImageTransforms.rounded(4))
                .placeholder(R.drawable.bg_license_scan)
                .into(binding.ivLicense)

            // Hides the upload prompt and tips and shows the result area. ClickHandler.onReset
            // undoes exactly these three changes.
            binding.layoutUpload.visibility = View.GONE
            binding.layoutTips.visibility = View.GONE
            binding.layoutLicenseResult.visibility = View.VISIBLE
            viewModel.uploadLicense(licenseImage)
        }

        // 观察从 WeibaoFragment 传递过来的车辆选择结果
        appViewModel.selectedCarInfo.observe(viewLifecycleOwner) { carInfo ->
            if (WeibaoFragment.getSelectedHash()!=hashCode()) return@observe
            // 设置车辆信息到 ViewModel
            viewModel.brandName = carInfo.brand_name ?: ""
            viewModel.seriesName = carInfo.series_name ?: ""

            // 调用 CarSelectViewModel 加载车系信息
            carSelectViewModel.debugMode = true
            // The results arrive through carSeriesList, and the observer below takes the model
            // name from them.
            carSelectViewModel.loadCarSeries(
                brand = carInfo.brand_name ?: "",
                seriesName = carInfo.series_name,
                model_name = carInfo.model_name,
                year = carInfo.year,
                isShowDialog = true
            )
        }

        carSelectViewModel.carSeriesList.observe(viewLifecycleOwner){
            // Takes the model name of the first model in the first returned series.
            viewModel.modelNameLiveData.value = it[0].models[0].model_name
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner){
            // If the error map has an entry under key -1001, only its message is shown. Any other
            // error navigates to the pay result screen with isSuccess false, and mainfragment is
            // popped.
            if (it[-1001]!=null){showMessage(it[-1001] ?: "")
            }else nav().navigateWithPopUp(R.id.weibaoPaySuccessFragment,R.id.mainfragment, Bundle().apply {
                putBoolean("isSuccess",false)
            })
        }

        viewModel.modelNameLiveData.observe(viewLifecycleOwner){
            // A non-empty model name shows the grey close icon. A null or empty name restores the
            // right arrow.
            if (it!=null && it.isNotEmpty())   binding.ivArrow.setImageResource(R.drawable.icon_close_grey)
            else binding.ivArrow.setImageResource(R.drawable.icon_arrow_right_gray)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.clickHandler = ClickHandler()
        binding.viewModel = viewModel

        // Builds the price label as three spans with the digits in larger bold text. A null price
        // shows "--".
        SpanUtils.with(binding.tvPrice)
            .append("￥").setFontSize(14,true)
            .append(price?:"--").setFontSize(20,true).setBold()
            .append("起").setFontSize(14,true)
            .create()
    }

    inner class ClickHandler{
        fun onRefresh() = viewModel.reset()

        /**
         * Puts the image and the three layouts back to how they were before a picture was picked,
         * then clears the view model state.
         */
        fun onReset(){
            binding.ivLicense.setImageResource(R.drawable.bg_license_scan)
            binding.layoutLicenseResult.visibility = View.GONE
            binding.layoutTips.visibility = View.VISIBLE
            binding.layoutUpload.visibility = View.VISIBLE
            viewModel.reset()
        }

        fun onSelectCar(){
            KeyboardUtils.hideSoftInput(activity)
            val params = Bundle().apply {
                // The title joins brand and series with ">". It reads ">" alone when both are
                // still empty.
                putString("vehicleTitle", viewModel.brandName+">"+viewModel.seriesName)
                putString("series_name", viewModel.seriesName)
                putString("brand_name", viewModel.brandName)
                putBoolean("includeOilCar", true)
                putInt("come_from",1)

            }
            // 根据车辆类型判断目标页面并跳转
            when (viewModel.checkLicenseStatus()) {
                // Results 1 and 2 open the sub-car dialog, 3 opens the car dialog, and any other
                // value opens the full car select screen.
                1, 2 -> nav().navigateAction(R.id.serverSubCarBottomDialogFragment, params)
                3 -> nav().navigateAction(R.id.serverCarBottomDialogFragment, params)
                else -> nav().navigateAction(R.id.serverCarSelectFragment, params)
            }
        }

        fun onPay(){
            // Payment only goes ahead once carInfoLiveData holds a value. Otherwise the user is
            // asked to upload a valid licence.
            if (viewModel.carInfoLiveData.value == null) showMessage("请上传有效的行驶证。")
            else nav().navigateAction(R.id.weibaoPayFragment, Bundle().apply {
                putParcelable("ocrData", viewModel.carInfoLiveData.value)
                putInt("orderPayType",payType)
                putString("brandName", viewModel.brandName)
                putString("modelName", viewModel.modelName)
            })
        }

        fun onShowReport(){
            // Type 11 opens the maintenance report and 13 the synthesis report. Every other type,
            // including 12, opens the out-of-danger report.
            when(payType){
                11 -> nav().navigateAction(R.id.webReportFragment, Bundle().apply {
                    putString("url","https://mp.reports.example/#/maintenance/2024081614361828705335")
                    putString("title","维保报告")
                })
                13 -> nav().navigateAction(R.id.webReportFragment, Bundle().apply {
                    putString("url","https://mp.reports.example/#/synthesis/2024092709474316604491")
                    putString("title","综合报告")
                })
                else -> nav().navigateAction(R.id.webReportFragment, Bundle().apply {
                    putString("url","https://mp.reports.example/#/outofdanger/2024081313442836284571")
                    putString("title","出险报告")
                })
            }
        }

        fun onShowDialog(){
            // Starts the picker with this order type's code, so the result lands in pickedImages
            // under the key the observer checks.
            PictureSelector.create(activity, typeToCode(payType)).startSelect(false)
        }
    }

    companion object {
        /**
         * Stores orderType and price in the arguments, where the orderType and price getters read
         * them.
         */
        fun newInstance(orderType: Int, price: String?) = WeibaoInputFragment().apply {
            arguments = bundleOf("orderType" to orderType, "price" to price)
        }
    }
}
