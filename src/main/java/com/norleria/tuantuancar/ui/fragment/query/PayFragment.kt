/*
 * Collects order details from the fragment arguments into PayViewModel, preselects balance or
 * WeChat payment, and on the pay button asks the view model to start whichever method is checked.
 * Observers then finish the flow. Alipay order data is paid through PayManager on an IO coroutine
 * and the result is handed back on the main thread. WeChat order data goes to WechatPayHelper, and
 * its outcome arrives later through appViewModel().payStatus. Every success path ends in
 * navigateByOrderType, which picks the next screen from the order category, and PayManager's
 * pending callbacks are cleared in onDestroy.
 */
package com.norleria.tuantuancar.ui.fragment.query

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.norleria.jetpackmvvm.base.appViewModel as baseAppViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateWithPopUp
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.showMessage
import com.norleria.tuantuancar.data.model.bean.PayResult
import com.norleria.tuantuancar.databinding.FragmentPayBinding
import com.norleria.tuantuancar.viewmodel.PayViewModel
import app.feature.PayManager
import app.feature.WechatPayHelper
import toast.ToastHelper
import util.ChartFormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayFragment : BaseFragment<PayViewModel, FragmentPayBinding>(){

    override fun createObserver() {
        // A null or empty order_string only shows a toast and never reaches PayManager.
        viewModel.aliPayInfo.observe(viewLifecycleOwner) { aliPayInfo ->

            if (aliPayInfo.order_string.isNullOrEmpty()){
                ToastHelper.show("支付参数有误！")
            }else{
                // 在后台线程发起支付宝支付，结果回到主线程处理
                lifecycleScope.launch(Dispatchers.IO){
                    // The call runs on the IO dispatcher. Its result is moved to Main before
                    // handlePayResult, because that method navigates and shows messages.
                    val payresult = PayManager.pay(aliPayInfo.order_string, activity)
                    withContext(Dispatchers.Main){
                        // A null result is dropped with no message.
                        if (payresult!=null){
                            handlePayResult(payresult)
                        }
                    }
                }
            }
        }

        // The emitted value is ignored, so any emission from paySuccess navigates.
        viewModel.paySuccess.observe(viewLifecycleOwner) {
            navigateByOrderType()//支付成功后，按订单类型跳转
        }

        // The WeChat outcome does not come back here. It arrives through appViewModel().payStatus,
        // observed below: 1 navigates, 0 and -1 show a message, and any other code is ignored.
        viewModel.wechatPayInfo.observe(viewLifecycleOwner) { wechatInfo ->
            WechatPayHelper.pay(wechatInfo!!)
        }

        //微信支付结果回调
        appViewModel().payStatus.observe(viewLifecycleOwner) { payRetCode ->
            when (payRetCode) {
                // APP端支付成功
                1 -> navigateByOrderType()
                // APP端支付失败
                0 -> showMessage("支付失败")
                // APP端支付取消
                -1 -> showMessage("支付取消")
            }
        }
    }

    companion object

    /**
     * Every branch navigates with R.id.mainfragment as the pop-up target. A null or unknown
     * category falls through to the else branch.
     */
    private fun navigateByOrderType(){

        when (viewModel.category.value) {
            "member"//会员
            -> {
                nav().navigateWithPopUp(
                    R.id.buySuccessFragment,
                    R.id.mainfragment
                )
                // Only the member branch also marks orderCreated on the shared app view model,
                // after navigating.
                appViewModel().orderCreated.value = true
            }

            "report_detect"//检测报告
            -> {
                nav().navigateWithPopUp(
                    R.id.webReportFragment, R.id.mainfragment, Bundle().apply {
                        // The report URL is built by appending the order token to a fixed prefix.
                        putString("url", "https://mp.reports.example/#/basic/"+viewModel.token.value.toString())
                        putString("title", "电池包健康检测")
                    }
                )

            }

            "report_diagnosis"//诊断报告
            -> {
                nav().navigateWithPopUp(
                    R.id.webReportFragment, R.id.mainfragment, Bundle().apply {
                        putString("url", "https://mp.reports.example/#/detection/"+viewModel.token.value.toString())
                        putString("title", "小黑盒电池包健康诊断")
                    }
                )
            }

            "report_price"//购车评估
            -> {
                // For report_price, a null reportHis means no navigation happens at all.
                val report = viewModel.reportHis.value
                report?.let {
                    nav().navigateWithPopUp(
                        R.id.webCommonFragment, R.id.mainfragment, Bundle().apply {
                            putString("url", report.getUrl())
                            putString("title", report.getTitle())
                        }
                    )
                }
            }
            else -> {
                nav().navigateWithPopUp(
                    R.id.buySuccessFragment, R.id.mainfragment,
                    Bundle().apply {
                        // The fallback passes the order token on under the "ordernumber" key.
                        putString("ordernumber", viewModel.token.value)
                    }
                )
            }
        }

    }


    /**
     * Only a resultStatus exactly equal to "9000" navigates on. TextUtils.equals also accepts
     * null, so a null status falls to the failure message.
     */
    fun handlePayResult(payResult: PayResult){
        val statusCode = payResult.result // 结果code
        if (TextUtils.equals(payResult.resultStatus, "9000")) {
            navigateByOrderType()
        } else {
            showMessage("未支付成功！")
        }
    }

    private var ORDER_ALERT_TITLE_PARAM = "暂不支付"
    private var ORDER_ALERT_CONTENT_PARAM = "退出后平台生成订单，可继续支付"

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the fragment's own teardown and releases whatever PayManager still has
        // queued.
        PayManager.removePendingCallbacks()
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing int or double key yields 0 or 0.0 from Bundle, so payType and amount are
            // never left unset when arguments exist.
            viewModel.token.value = it.getString("orderDataKey")
            viewModel.reportHis.value = it.getParcelable("webviewOrderDataKey")
            viewModel.payType.value = it.getInt("productIdKey")
            viewModel.category.value = it.getString("orderTypeKey")
            // The alert texts keep their defaults when the keys are absent.
            ORDER_ALERT_TITLE_PARAM = it.getString("ORDER_ALERT_TITLE", ORDER_ALERT_TITLE_PARAM)
            ORDER_ALERT_CONTENT_PARAM = it.getString("ORDER_ALERT_CONTENT", ORDER_ALERT_CONTENT_PARAM)
            viewModel.amount.value=ChartFormatUtils.toAmount(it.getDouble("orderPay"))
        }

        // The balance is read from the base library's shared app view model, not from this
        // fragment's view model.
        val pay3User = baseAppViewModel.paymentAccount.value

        var balance = pay3User?.amount

        binding.yueTip.text = "我的余额：￥$balance"

        binding.viewModel = viewModel
        binding.clickProxy = PaymentOptionSelector()
        binding.priceText.text = viewModel.amount.value?.run { ChartFormatUtils.formatAmount(this) }
        // Balance is preselected only when it is non-null, non-zero and covers the amount. For
        // example, balance 50 with amount 30 checks balance, while 20, 0 or null checks WeChat.
        // The !! expects amount to be set.
        if (balance != null && balance >= (viewModel.amount.value)!!.toFloat() && balance != 0f){
            binding.yueCheckbox.isChecked = true
            binding.alipayCheckbox.isChecked = false
            binding.wechatCheckbox.isChecked = false
        }else{
            binding.yueCheckbox.isChecked = false
            binding.alipayCheckbox.isChecked = false
            binding.wechatCheckbox.isChecked = true
        }

        binding.payButton.setOnClickListener {views : View ->
            onSubmitClick(views)
        }
    }
    override fun lazyLoadData() {

    }

    /**
     * Bound to the layout as clickProxy. Each method checks one box and clears the other two, so
     * exactly one method stays selected, and clicking the already-checked option does nothing.
     */
    inner class PaymentOptionSelector{
        fun selectAliPay(){
            if (!binding.alipayCheckbox.isChecked){
                binding.wechatCheckbox.isChecked= false
                binding.alipayCheckbox.isChecked=true
                binding.yueCheckbox.isChecked=false
            }
        }

        fun selectWechatPay(){
            if (!binding.wechatCheckbox.isChecked){
                binding.wechatCheckbox.isChecked=true
                binding.alipayCheckbox.isChecked=false
                binding.yueCheckbox.isChecked=false
            }
        }

        fun selectBalancePay(){
            if(!binding.yueCheckbox.isChecked){
                binding.yueCheckbox.isChecked=true
                binding.alipayCheckbox.isChecked=false
                binding.wechatCheckbox.isChecked=false
            }
        }
    }

    /**
     * 点击支付按钮
     */
    private fun onSubmitClick(view: View){
        // The boxes are tested in order (Alipay, WeChat, balance) and the first checked one wins.
        // Each path requires a non-null amount, but only Alipay passes the price on, and the
        // balance path calls queryPayResult.
        if (binding.alipayCheckbox.isChecked){
            val price = viewModel.amount.value
            if (price!=null){
                viewModel.payWithAliPay("示例车报告", price)
            }
        } else if (binding.wechatCheckbox.isChecked){
            val price = viewModel.amount.value
            if (price != null){
                viewModel.payWithWechat()
            }
        } else if (binding.yueCheckbox.isChecked){
            val price = viewModel.amount.value
            if (price != null){
                viewModel.queryPayResult()
            }
        }
    }
}
