/*
 * Runs the payment screen for a maintenance report: the order's price options fill a selectable
 * list, and the chosen price is shown on the pay button. Submitting asks the WeibaoViewModel to
 * create the report. When reportLiveData then emits, the checked box picks Alipay, balance or
 * WeChat through PayViewModel. Each route reports back through its own observer (an Alipay result,
 * paySuccess, or the app-wide payStatus), and every success ends in navigateToSuccess.
 * PayTypeSelector and initView keep exactly one of the three checkboxes checked, which the
 * dispatch relies on.
 */
package com.norleria.tuantuancar.ui.fragment.query.weibao

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.norleria.jetpackmvvm.base.appViewModel as baseAppViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.jetpackmvvm.ext.navigateWithPopUp
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.data.model.bean.PayResult
import com.norleria.tuantuancar.data.model.bean.WeiBaoProductBean
import com.norleria.tuantuancar.databinding.FragmentWeibaoPayBinding
import com.norleria.tuantuancar.ui.adapter.WeibaoProductAdapter
import com.norleria.tuantuancar.viewmodel.PayViewModel
import com.norleria.tuantuancar.viewmodel.WeibaoViewModel
import toast.ToastHelper
import app.feature.PayManager
import app.feature.WechatPayHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 维保报告支付
 *
 */
class WeibaoPayFragment : BaseFragment<WeibaoViewModel, FragmentWeibaoPayBinding>() {
    /**
     * Assigned only inside the orderLiveData observer; the click listener reads it, so it must not
     * be touched before the first order emission.
     */
    lateinit var buyProductAdapter: WeibaoProductAdapter
    /**
     * Index of the highlighted row; starting at 0 matches the default price taken from the first
     * list entry.
     */
    var selectedIndex = 0
    val payViewModel: PayViewModel by viewModels()
    val priceList: MutableList<WeiBaoProductBean.Price> = arrayListOf()
    /**
     * Pops back to mainfragment and opens the success screen with the current report as orderData;
     * all three payment routes end here.
     */
    private fun navigateToSuccess(){
        nav().navigateWithPopUp(R.id.weibaoPaySuccessFragment, R.id.mainfragment, Bundle().apply {
            putBoolean("isSuccess", true)
            putParcelable("orderData", viewModel.reportLiveData.value)
        })
    }
    override fun createObserver() {
        // Each emission refills priceList and builds a new adapter and click listener from
        // scratch.
        viewModel.orderLiveData.observe(viewLifecycleOwner) {
            priceList.clear()
            it?.prices?.toList()?.let { lp ->
                priceList.addAll(lp)
                // The first price is the default; an empty list leaves it null.
                viewModel.price = lp.firstOrNull()
                binding.payButton.text = "确认支付￥${viewModel.price?.price}"
                val buyAdapter = WeibaoProductAdapter(priceList as ArrayList<WeiBaoProductBean.Price>)
                binding.rv.setupRecyclerView(LinearLayoutManager(context), buyAdapter, false)
                buyAdapter.setOnItemClickListener { _, view,  position ->
                    if (selectedIndex == position) {
                        return@setOnItemClickListener
                    } else {
                        // The old row gets payload 0 and the new row payload 1 so the adapter can
                        // redraw just those two. For example, tapping row 2 while row 0 is
                        // selected sends 0 to row 0, sets selectedIndex to 2, then sends 1 to row
                        // 2.
                        buyAdapter.notifyItemChanged(selectedIndex, 0)
                        selectedIndex = position
                        buyAdapter.notifyItemChanged(selectedIndex, 1)
                        // 更新viewModel中的价格
                        viewModel.price = buyProductAdapter.getItem(position)
                        binding.payButton.text = "确认支付￥${viewModel.price?.price}"
                    }
                }
                buyProductAdapter = buyAdapter

            }
        }
        // Payment starts only here, after a non-null report arrives; its ordernumber becomes the
        // token the PayViewModel calls use.
        viewModel.reportLiveData.observe(viewLifecycleOwner){ report ->
            val it = report ?: return@observe
            payViewModel.category.value = "report"
            payViewModel.token.value = it.ordernumber
            // The boxes are checked in order: Alipay, then balance, then WeChat. If none is
            // checked, nothing is paid.
            if (binding.aliCheckBox.isChecked){
                //调用阿里支付接口
                payViewModel.payWithAliPay("维保报告",it.price)
            }else if (binding.yueCheckBox.isChecked){
                payViewModel.queryPayResult()
            }else if (binding.wechatCheckBox.isChecked){
                payViewModel.payWithWechat()
            }

        }
        payViewModel.aliPayInfo.observe(viewLifecycleOwner){ aliInfo ->
           if (aliInfo.order_string.isNullOrEmpty()){
               ToastHelper.show("支付参数有误！")
           }else{
               // PayManager.pay is called off the main thread, and its result is handed back on
               // Main before any UI work.
               lifecycleScope.launch(Dispatchers.IO) {
                   val result = PayManager.pay(aliInfo.order_string,activity)
                   withContext(Dispatchers.Main){
                       // A null result is dropped silently, with no toast.
                       if (result != null) {
                           handlePayResult(result)
                       }
                   }
               }
           }

        }
        payViewModel.paySuccess.observe(viewLifecycleOwner){
            navigateToSuccess()

        }
        payViewModel.wechatPayInfo.observe(viewLifecycleOwner){wechatInfo ->
            WechatPayHelper.pay(wechatInfo!!)
        }
        // The WeChat outcome arrives through this app-wide status: 0 is failure, 1 is success, -1
        // is cancel, and any other value is ignored.
        appViewModel.payStatus.observe(viewLifecycleOwner){
            when (it){
                0 -> ToastHelper.show("支付失败")
                1 -> navigateToSuccess()
                -1 -> ToastHelper.show("支付取消")
            }
        }
    }

    /**
     * 处理支付宝回调逻辑
     * */
    private fun handlePayResult(orderInfo: PayResult) {
        orderInfo.result
        // Only an exact "9000" status counts as success; any other value, including null, shows
        // the failure toast.
        when (TextUtils.equals(orderInfo.resultStatus, "9000")) {
            // 支付成功
            true ->navigateToSuccess()
            // 支付失败
            else -> {
                ToastHelper.show("未支付成功！")

            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops any callbacks PayManager still holds once the fragment is gone.
        PayManager.removePendingCallbacks()
    }
    override fun initData() {
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Requests the order data; the price list appears only when orderLiveData emits.
        viewModel.getOrderRecorder()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments, the car header and payType stay unset.
        arguments?.let {
            payViewModel.payType.value = it.getInt("productIdKey")
            binding.payButton.text = "确认支付￥${payViewModel.amount.value}"
            viewModel.carInfoLiveData.value = it.getParcelable("ocrData")
            viewModel.sourceTypeLiveData.value = it.getInt("orderPayType")
            viewModel.brandName = it.getString("brandName")
            viewModel.modelName = it.getString("modelName")
            binding.carTitleText.text = viewModel.carInfoLiveData.value?.model_name
            binding.subTitleText.text = "VIN:${viewModel.carInfoLiveData.value?.vin}"
            Glide.with(this).load(viewModel.carInfoLiveData.value?.brand_icon).into(binding.carImage)
        }
        binding.yueTip.text = "我的余额：￥${baseAppViewModel.paymentAccount.value?.amount}"
        binding.viewModel = viewModel
        binding.fragmentCallback = PayTypeSelector()
        val balance = baseAppViewModel.paymentAccount.value?.amount
        // Balance is preselected only if it is nonzero and covers the amount, and a missing amount
        // counts as 0. For example, a balance of 50 with an amount of "30" picks balance; a
        // balance of 0 always falls back to WeChat.
        if (balance != null && balance >= (payViewModel.amount.value?.toFloat()?:0f) && balance != 0f){
            binding.yueCheckBox.isChecked = true
            binding.aliCheckBox.isChecked = false
            binding.wechatCheckBox.isChecked = false
        }else{
            binding.yueCheckBox.isChecked = false
            binding.aliCheckBox.isChecked = false
            binding.wechatCheckBox.isChecked = true
        }
        addLoadingObserve(payViewModel)
    }

    /**
     * Bound to the layout as fragmentCallback; each select method checks its box and clears the
     * other two, and does nothing if its box is already checked.
     */
    inner class PayTypeSelector {
        /**
         * 选择微信支付
         */
        fun selectWechat() {
            if (!binding.wechatCheckBox.isChecked) {
                binding.wechatCheckBox.isChecked = true
                binding.aliCheckBox.isChecked = false
                binding.yueCheckBox.isChecked = false
            }
        }

        /**
         * 选择支付宝支付
         */
        fun selectAlipay() {
            if (!binding.aliCheckBox.isChecked) {
                binding.wechatCheckBox.isChecked = false
                binding.aliCheckBox.isChecked = true
                binding.yueCheckBox.isChecked = false
            }
        }

        /**
         * 选择余额支付
         */
        fun selectBalance() {
            if (!binding.yueCheckBox.isChecked) {
                binding.yueCheckBox.isChecked = true
                binding.aliCheckBox.isChecked = false
                binding.wechatCheckBox.isChecked = false
            }
        }
        /**
         * 支付
         */
        fun submitPay() {
            // Only creates the report; the actual charge follows from the reportLiveData observer.
            viewModel.createNtnReport()
        }

    }

    companion object
}
