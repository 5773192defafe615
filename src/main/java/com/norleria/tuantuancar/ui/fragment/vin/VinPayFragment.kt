/*
 * Sells a VIN-based car report: the screen shows the car passed in as "vinData", lets the user
 * confirm or correct the matched vehicle in a list, pick a payment method and pay. initView fills
 * the header, picks a default payment option and builds the list, whose last row opens a car
 * selector. submitPayment asks the view model to create the report, and reportLiveData then starts
 * the payment for whichever checkbox is checked. Success from Alipay, WeChat or balance ends in
 * navigateToReport. vinPayAdapter is created only in initView, so the observers and click handler
 * depend on initView having run with arguments.
 */
package com.norleria.tuantuancar.ui.fragment.vin

import com.blankj.utilcode.util.KeyboardUtils
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norleria.jetpackmvvm.base.appViewModel as baseAppViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.jetpackmvvm.ext.navigateWithPopUp
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.data.model.bean.CarSeriesResponse
import com.norleria.tuantuancar.data.model.bean.PayResult
import com.norleria.tuantuancar.data.model.bean.SelectedCarInfo
import com.norleria.tuantuancar.data.model.bean.WeibaoCarInfo
import com.norleria.tuantuancar.databinding.FragmentVinPayBinding
import com.norleria.tuantuancar.ui.adapter.VinPayAdapter
import com.norleria.tuantuancar.viewmodel.CarSelectViewModel
import com.norleria.tuantuancar.viewmodel.PayViewModel
import com.norleria.tuantuancar.viewmodel.ShareViewModel
import com.norleria.tuantuancar.viewmodel.WeibaoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.feature.PayManager
import app.feature.WechatPayHelper
import toast.ToastHelper

class VinPayFragment : BaseFragment<WeibaoViewModel, FragmentVinPayBinding>() {
    /**
     * Assigned only inside the arguments block of initView; the selectedCarInfo observer and
     * submitPayment read it and would throw if it was never set.
     */
    lateinit var vinPayAdapter: VinPayAdapter
    override fun initView(savedInstanceState: Bundle?) {
        binding.click = PaymentOptionHandler()
        val accountData =
            baseAppViewModel.paymentAccount.value?.amount
        binding.yuePayTip.text = "我的余额：￥${accountData}"
        binding.wechatCheckBox.isChecked = true
        arguments?.let {
            carInfo = it.getParcelable<WeibaoCarInfo>("vinData")?.also {
                it.run {
                    viewModel.brandName = brand_name
                    viewModel.modelName = model_name
                    viewModel.seriesName = series_name
                }
                binding.carTitle.text = it.brand_name ?: ""
                binding.subTitle.text = "VIN:${it.vin}"
                Glide.with(this).load(it.brand_icon).into(binding.carImage)
                binding.payButton.text = "确认支付：￥${it.pay_price}"
                // Balance is preselected only if it covers the price and is not zero. For example,
                // balance 50 and pay_price "30" selects balance, while balance 0 falls back to
                // WeChat. A null pay_price is treated as 0.
                if (accountData!! >= (it.pay_price?.toFloat() ?: 0f) && accountData != 0f) {
                    binding.yueCheckBox.isChecked = true
                    binding.aliCheckBox.isChecked = false
                    binding.wechatCheckBox.isChecked = false
                } else {
                    binding.yueCheckBox.isChecked = false
                    binding.aliCheckBox.isChecked = false
                    binding.wechatCheckBox.isChecked = true
                }
            }
            // The rows are the similar vehicles followed by one placeholder row. The last index is
            // always the entry point to the car selector.
            val adapterList = ArrayList<SelectedCarInfo>().apply {
                addAll(carInfo?.similar_vehicles ?: emptyList())  // 添加初始数据
                add(SelectedCarInfo("请选择", "", "如上边车型未匹配请修正"))
            }
            vinPayAdapter = VinPayAdapter(adapterList)
            binding.rv.setupRecyclerView(
                LinearLayoutManager(context),
                vinPayAdapter,
                false
            )
            vinPayAdapter.apply {
                // With three similar vehicles the list has 4 rows, and position 3 opens the
                // selector. Any other position moves the selection, rebinds the old and new rows
                // with payloads 0 and 1, and shows that row's price.
                setOnItemClickListener { adapter, view, position ->
                    if (position == vinPayAdapter.data.size - 1) {
                        showCarSelector()
                    } else {
                        getSelectedPosition().let { previousSelectedIndex ->
                            setSelectedPosition(position)
                            notifyItemChanged(previousSelectedIndex, 0)
                            notifyItemChanged(getSelectedPosition(), 1)
                        }
                        val data = vinPayAdapter.getItem(position)
                        binding.payButton.text = "确认支付：￥${data.pay_price}"
                    }
                }
            }
        }
    }

    override fun createObserver() {
        // A car chosen in the selector overwrites the last row and becomes the selection. Because
        // clicks on the last index still open the selector, this row cannot be reselected by
        // tapping it. The observer also turns on carSelectViewModel.debugMode.
        appViewModel.selectedCarInfo.observe(viewLifecycleOwner) {
            vinPayAdapter.apply {
                getSelectedPosition()
                val newCar = it
                val newIndex = data.size - 1
                setSelectedPosition(newIndex)
                data[newIndex] = newCar!!
                notifyDataSetChanged()
                carSelectViewModel.debugMode = true
            }
        }
        // A created report drives the payment. Its order number becomes the pay token, and the
        // checked option picks the route. Balance goes straight to queryPayResult; if no box is
        // checked, nothing is paid.
        viewModel.reportLiveData.observe(viewLifecycleOwner, Observer {
            payViewModel.category.value = "report"
            payViewModel.token.value = it?.ordernumber
            when {
                binding.aliCheckBox.isChecked -> {
                    payViewModel.payWithAliPay("车型查询报告", it?.price!!)
                }

                binding.wechatCheckBox.isChecked -> {
                    payViewModel.payWithWechat()
                }

                binding.yueCheckBox.isChecked -> {
                    payViewModel.queryPayResult()
                }
            }
        })
        // The button shows the price of the first model in the first series of the loaded list.
        carSelectViewModel.carSeriesList.observe(viewLifecycleOwner) {
            binding.payButton.text =
                "确认支付：￥${(it[0].models[0] as CarSeriesResponse.Model).pay_price}"
        }

        payViewModel.aliPayInfo.observe(viewLifecycleOwner, Observer {
            // An empty order string stops the payment here with a toast.
            if (it.order_string.isNullOrEmpty()) {
                ToastHelper.show("支付参数有误！")
                return@Observer
            }
            // PayManager.pay runs on the IO dispatcher, and its result is handled on Main because
            // onPayResult shows UI.
            lifecycleScope.launch(Dispatchers.IO) {
                val payResult = PayManager.pay(it.order_string, activity)
                withContext(Dispatchers.Main) {
                    payResult?.apply {
                        onPayResult(this)
                    }
                }
            }
        })

        payViewModel.paySuccess.observe(viewLifecycleOwner) {
            navigateToReport()
        }

        payViewModel.wechatPayInfo.observe(viewLifecycleOwner) {
            // The WeChat outcome is not returned here; it arrives later through
            // appViewModel.payStatus.
            WechatPayHelper.pay(it!!)
        }

        appViewModel.payStatus.observe(viewLifecycleOwner) {
            // 0 means failed, 1 means paid and -1 means cancelled. Any other value is ignored.
            when (it) {
                0 -> {
                    ToastHelper.show("支付失败")
                }

                1 -> {
                    navigateToReport()
                }

                -1 -> {
                    ToastHelper.show("支付取消")
                }
            }
        }
    }

    override fun isLazyLoadEnabled(): Boolean = false

    /**
     * The bundle uses the brand and series names copied into viewModel in initView.
     * checkLicenseStatus(false) picks the destination: 1 or 2 opens the sub-car dialog, 3 the car
     * dialog, and anything else the full select screen.
     */
    private fun showCarSelector() {
        KeyboardUtils.hideSoftInput(activity)
        val bundle = Bundle().apply {
            putString(
                "vehicleTitle",
                viewModel.brandName + ">" + viewModel.seriesName
            )
            putString("series_name", viewModel.seriesName)
            putString("brand_name", viewModel.brandName)
            putBoolean("includeOilCar", true)
            putInt("come_from", 1)
        }
        val licenseStatus = viewModel.checkLicenseStatus(false)
        when (licenseStatus) {
            1, 2 -> nav().navigateAction(R.id.serverSubCarBottomDialogFragment, bundle)
            3 -> nav().navigateAction(
                R.id.serverCarBottomDialogFragment,
                bundle
            )

            else -> nav().navigateAction(R.id.serverCarSelectFragment, bundle)
        }
    }

    /**
     * Bound to the layout through binding.click. Each select method leaves exactly one of the
     * three checkboxes checked, and does nothing if its own box is already checked.
     */
    inner class PaymentOptionHandler {
        fun selectAlipay() {
            if (!binding.aliCheckBox.isChecked) {
                binding.apply {
                    aliCheckBox.isChecked = true
                    wechatCheckBox.isChecked = false
                    yueCheckBox.isChecked = false
                }
            }
        }

        /**
         * Selects the balance option, yueCheckBox.
         */
        fun selectUnionpay() {
            if (!binding.yueCheckBox.isChecked) {
                binding.apply {
                    aliCheckBox.isChecked = false
                    wechatCheckBox.isChecked = false
                    yueCheckBox.isChecked = true
                }
            }
        }

        fun selectWechat() {
            if (!binding.wechatCheckBox.isChecked) {
                binding.apply {
                    aliCheckBox.isChecked = false
                    wechatCheckBox.isChecked = true
                    yueCheckBox.isChecked = false
                }
            }
        }

        fun submitPayment() {
            // NO_POSITION (-1) means no row was chosen. The report is then built from the original
            // car info alone, and if carInfo is null nothing happens.
            val index = vinPayAdapter.getSelectedPosition()
            if (index != RecyclerView.NO_POSITION) {
                val selectedCar = vinPayAdapter.data[index]
                viewModel.createVinReport(carInfo?.vin, selectedCar)
            } else {
                // 处理默认数据
                carInfo?.let { viewModel.createVinReport(it) }
            }
        }
    }


    /**
     * Set from the "vinData" argument in initView. The VIN used by submitPayment is read from
     * here.
     */
    var carInfo: WeibaoCarInfo? = null
        private set

    val payViewModel: PayViewModel by viewModels()

    val carSelectViewModel: CarSelectViewModel by viewModels()

    private val shareViewModel: ShareViewModel by viewModels()

    /**
     * Pops back to mainfragment and opens webCommonFragment with the report's url and title. If no
     * report is held, the bundle goes empty.
     */
    private fun navigateToReport() {
        nav().navigateWithPopUp(
            R.id.webCommonFragment,
            R.id.mainfragment,
            Bundle().apply {
                viewModel.reportLiveData.value?.apply {
                    putString("url", getUrl())
                    putString("title", getTitle())
                }
            })
    }

    private fun onPayResult(payResult: PayResult) {
        val resultInfo = payResult.result// 同步返回需要验证的信息
        val resultStatus = payResult.resultStatus
        // "9000" is the status compared for success. Even then the payment is confirmed through
        // queryPayResult, which leads to paySuccess, instead of navigating directly.
        if (TextUtils.equals(resultStatus, "9000")) {
            payViewModel.queryPayResult()
        } else {
            ToastHelper.show("未支付成功！")
        }
    }

}
