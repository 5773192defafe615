/*
 * Lets the user pay for a detection report order with WeChat, Alipay or account balance, then
 * returns to the main screen once payment succeeds. initView fills in the balance, picks WeChat by
 * default and wires the pay button. That button stores the order number and category in
 * PayViewModel, then calls the pay method for whichever option is checked. createObserver handles
 * the answers: Alipay order strings are paid on an IO coroutine, WeChat parameters go to
 * WechatPayHelper, and success from the Alipay result, paySuccess or the shared payStatus all ends
 * in onPaySuccess.
 */
package com.norleria.tuantuancar.ui.fragment.query

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.norleria.jetpackmvvm.base.appViewModel as baseAppViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateWithPopUp
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.detectViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.showMessage
import com.norleria.tuantuancar.databinding.FragmentGetReportBinding
import com.norleria.tuantuancar.viewmodel.PayViewModel
import toast.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.feature.PayManager
import app.feature.WechatPayHelper
import util.ChartFormatUtils

class GetReportFragment : BaseFragment<PayViewModel, FragmentGetReportBinding>() {

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    override fun createObserver() {
        viewModel.aliPayInfo.observe( viewLifecycleOwner) {
            // A null or empty order string cannot start Alipay, so only an error toast is shown.
            if (it.order_string.isNullOrEmpty()) {
                ToastHelper.showMessage("支付参数有误！")
            } else {
                // PayManager.pay runs off the main thread, and its result is handled back on Main
                // because onPaySuccess and showMessage touch navigation and views.
                lifecycleScope.launch(Dispatchers.IO) {
                    val result = PayManager.pay(it.order_string, activity)
                    withContext(Dispatchers.Main) {
                        // A null result shows nothing; only a resultStatus equal to the literal
                        // "9000" counts as paid, and any other status shows the not-paid message.
                        result?.let { payResult ->
                            if (TextUtils.equals(payResult.resultStatus, "9000")) {
                                onPaySuccess()
                            } else {
                                showMessage("未支付成功！")
                            }
                        }
                    }
                }
            }

        }

        detectViewModel().order.observe(viewLifecycleOwner) {
            // A null order sets the price text to null, which leaves the view empty.
            binding.payPriceText.text = it?.let { it1 -> ChartFormatUtils.formatPrice(it1.total_fee) }
        }
        viewModel.paySuccess.observe(viewLifecycleOwner,{
            onPaySuccess()
        })
        viewModel.wechatPayInfo.observe(viewLifecycleOwner,{
            WechatPayHelper.pay(it)
        })

        // payStatus comes from the app-wide view model: 1 leads to success, 0 shows a failure
        // message, -1 shows a cancel message, and any other value is ignored.
        appViewModel().payStatus.observe(viewLifecycleOwner,{
            if(it == 1){

                onPaySuccess()
            }else if(it == 0){
                showMessage("支付失败")
            }else if(it == -1){
                showMessage("支付取消")
            }
        })
    }

    /**
     * Selects tab index 1 and raises the report refresh flag before popping back to mainfragment,
     * which stays on the stack because inclusive is false.
     */
    private fun onPaySuccess() {
        appViewModel().tabSelection().value = 1
        appViewModel().refreshReportEvent.value = true
        nav().popBackStack(R.id.mainfragment,false)
    }
    override fun onDestroy() {
        super.onDestroy()
        PayManager.removePendingCallbacks()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.listener = PayTypeSelector()

        // Tapping anywhere on the license row toggles the agreement checkbox.
        binding.licenseLayout.setOnClickListener {
            binding.agreeCheckBox.setChecked(!binding.agreeCheckBox.isChecked())
        }
        binding.balanceTip.text = "我的余额："+  "￥" + baseAppViewModel.paymentAccount.value?.amount?.toFloat().toString()
        binding.balanceCheck.isChecked = false
        // WeChat is the preselected option every time the view is created.
        binding.wechatCheck.isChecked = true
        binding.alipayCheck.isChecked = false
        binding.payButton.setOnClickListener {
            //调起支付
            val order = detectViewModel().order.value
            order?.let {
                // need_pay == 1 starts a payment; any other value skips payment and opens the web
                // report directly.
                if(it.need_pay == 1){
                    // The order number is stored as the token and the category is fixed before the
                    // pay call, so every route below works on the same order.
                    viewModel.token.value = order.ordernumber
                    viewModel.category.value = "report_diagnosis"

                    // Checks run WeChat, then Alipay, then balance, so the first checked box wins;
                    // if none is checked, the click does nothing.
                    if(binding.wechatCheck.isChecked){
                        viewModel.payWithWechat()
                    }else if(binding.alipayCheck.isChecked){
                        //调起支付
                        viewModel.payWithAliPay("检测报告",order.total_fee)
                    }else if(binding.balanceCheck.isChecked){
                        viewModel.queryPayResult()
                    }
                }else{
                    // Passes the report page and its title as the url and title arguments, with
                    // mainfragment as the pop-up target.
                    nav().navigateWithPopUp(R.id.webReportFragment,R.id.mainfragment, Bundle().apply {
                        putString("url","https://reports.example/#/detection/${it.ordernumber}")
                        putString("title","小黑盒电池包健康诊断")
                    })
                }

            }


        }
    }

    override fun lazyLoadData() {
    }

    /**
     * Bound to the layout as its listener; each method leaves exactly one of the three payment
     * checkboxes checked.
     */
    inner class PayTypeSelector{
        /**
         * Does nothing when Alipay is already checked.
         */
        fun selectAlipay(){
            if(!binding.alipayCheck.isChecked){
                binding.wechatCheck.isChecked = false
                binding.alipayCheck.isChecked = true
                binding.balanceCheck.isChecked = false
            }
        }
        fun selectWechat(){
            if(!binding.balanceCheck.isChecked){
                binding.balanceCheck.isChecked = true
                binding.alipayCheck.isChecked = false
                binding.wechatCheck.isChecked = false
            }

        }
        fun selectBalance(){
            if(!binding.wechatCheck.isChecked){
                binding.wechatCheck.isChecked = true
                binding.alipayCheck.isChecked = false
                binding.balanceCheck.isChecked = false
            }

        }
    }
}
