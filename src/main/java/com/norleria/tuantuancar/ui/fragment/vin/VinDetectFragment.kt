/*
 * Runs a VIN entry screen where the user either types a VIN or picks a licence photo, then shows a
 * price and moves on to the payment screen once car data is available. The layout's buttons call
 * ClickHandler, which starts each action. A picked image arrives through eventViewModel, and
 * handleScanResult turns it into a preview plus an upload through the view model. Car info coming
 * back from the view model refills the VIN field and the price text. A result from the VIN lookup
 * navigates straight to the payment fragment. updateScanState switches between the capture prompt
 * and the operation layout.
 */
package com.norleria.tuantuancar.ui.fragment.vin

import toast.ToastHelper
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.eventViewModel
import com.norleria.tuantuancar.data.model.bean.PriceResponse
import com.norleria.tuantuancar.databinding.FragmentVinContainerBinding
import com.norleria.tuantuancar.viewmodel.WeibaoViewModel
import media.picker.PictureSelector
import app.feature.ImageOptions

class VinDetectFragment : BaseFragment<WeibaoViewModel, FragmentVinContainerBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = ClickHandler()
        arguments?.let {
            val priceData = it.getParcelable<PriceResponse>("price_data")
            SpanUtils.with(binding.priceText)
                .append("￥")
                .setFontSize(14, true)
                .append(priceData?.vehicle_vin?:"--")
                .setFontSize(20, true)
                .setBold()
                .create()
        }
    }

    inner class ClickHandler {
        fun onBack() {
            nav().navigateUp()
        }

        fun onRescan() {
            binding.picImage.setImageResource(R.drawable.bg_license_scan)
            updateScanState(false)
            // Clearing the view model's car info makes the next onSubmit run a fresh VIN lookup
            // instead of reusing the earlier result.
            viewModel.clearCarInfo()
        }

        fun onSubmit() {
            if (TextUtils.isEmpty(binding.vinEditText.text)) {
                ToastHelper.show("请填写VIN")
            } else {
                // With no car info held yet, the typed VIN is sent for lookup, and navigation
                // happens later in the carInfoByVinLiveData observer. Otherwise the held info goes
                // straight to the payment screen under the key "vinData".
                if (viewModel.carInfoLiveData.value == null) {
                    viewModel.getCarInfoByVin(binding.vinEditText.text.toString())
                } else {
                    nav().navigateAction(R.id.vinPayFragment, Bundle().apply {
                        putParcelable("vinData", viewModel.carInfoLiveData.value)
                    })
                }
            }
        }

        fun onViewReport() {
            nav().navigateAction(R.id.webReportFragment, Bundle().apply {
                putString("url", "https://mp.carreport.example/#/modelreport/2024091720330933956640")
                putString("title", "车型报告")
            })
        }

        fun onPickImage() {
            // 118 为选图请求码，结果在 handleScanResult 中按此键读取
            PictureSelector
                .create(this@VinDetectFragment.activity, 118)
                .startSelect(false)
        }
    }

    override fun createObserver() {
        eventViewModel.pickImageResult.observe(viewLifecycleOwner) { result ->
            handleScanResult(result)
        }

        // When the car info is null, the VIN field is cleared. The price text is rebuilt in the
        // same two-size format that initView uses.
        viewModel.carInfoLiveData.observe(viewLifecycleOwner) { carInfo ->
            binding.vinEditText.setText(carInfo?.vin ?: "")
            SpanUtils.with(binding.priceText)
                .append("￥")
                .setFontSize(14, true)
                .append((carInfo?.pay_price).toString())
                .setFontSize(20, true)
                .setBold()
                .create()
        }

        // The bundle is filled from the LiveData's current value rather than the lambda parameter,
        // which is the same object when this runs on the main thread.
        viewModel.carInfoByVinLiveData.observe(viewLifecycleOwner) { carInfo ->
            nav().navigateAction(R.id.vinPayFragment, Bundle().apply {
                putParcelable("vinData", viewModel.carInfoByVinLiveData.value)
            })
        }
    }

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    /**
     * Only the entry under request code 118, set in onPickImage, is used. A null map, an empty map
     * or a map without that key is ignored.
     */
    private fun handleScanResult(result: Map<Int, String>?) {
        result?.let {
            if (it.isNotEmpty()) {
                if(it.containsKey(118)){
                    val path = it[118]
                    updateScanState(true)
                    Glide.with(this)
                        .load(path)
                        .apply(ImageOptions.roundCorners(4))
                        .placeholder(R.drawable.bg_license_scan) // 可设置占位图
                        .into(binding.picImage)
                    showLoading("正在识别中...")
                    viewModel.uploadLicense(path)
                }
            }
        }
    }

    /**
     * Passing true hides the capture image and tips and shows the operation layout. Passing false
     * restores the prompt, as onRescan does.
     */
    private fun updateScanState(isShow: Boolean) {
        //SCAN SHOW
        binding.operatLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.capImage.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.capTipsText.visibility = if (isShow) View.GONE else View.VISIBLE
    }

}
