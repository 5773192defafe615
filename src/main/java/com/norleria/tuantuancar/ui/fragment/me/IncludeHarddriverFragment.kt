/*
 * Drives the checkout section for buying a product package. BuyViewModel supplies the product
 * list, the default address and the created order. ShareViewModel supplies coupons, and the
 * app-wide appViewModel relays address, coupon and agreement choices made on other screens. A
 * product picked in the adapter sets selectedSubProduct and productPrice, and a picked coupon
 * index sets selectedCoupon. Both recompute the price shown in eighthTextView. pay() checks the
 * agreement, the package and the address, then asks the view model for an order, and the order
 * observer navigates to the payment page.
 */
package com.norleria.tuantuancar.ui.fragment.me

import toast.ToastHelper
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.app.ext.showCommonMessage
import com.norleria.tuantuancar.app.ext.showIconMessage
import com.norleria.tuantuancar.data.model.bean.BuyProductBean
import com.norleria.tuantuancar.data.model.bean.CouponBean
import com.norleria.tuantuancar.databinding.FragmentIncludeHarddriverBinding
import com.norleria.tuantuancar.ui.adapter.BuyProductAdapter
import com.norleria.tuantuancar.ui.fragment.vin.CouponSelectBottomDialogFragment
import com.norleria.tuantuancar.viewmodel.BuyViewModel
import com.norleria.tuantuancar.viewmodel.ShareViewModel

/**
 * 结算区域 硬件
 */
class IncludeHarddriverFragment : BaseFragment<BuyViewModel, FragmentIncludeHarddriverBinding>() {

    //代理点击事件
    inner class ProxyClick {

        /**
         * 打开协议
         */
        fun openUserAgreement() {
            // A package counts as chosen only if a sub-product is set and its price is nonzero, so
            // a 0.0-priced item is refused too.
            if (selectedSubProduct == null || productPrice == 0.0)
                return ToastHelper.show("请选择套餐")
            nav().navigateAction(
                R.id.webCommonFragment,
                Bundle().apply {
                    putString("url", "https://mp.agreements.example/#/agreement/" + selectedSubProduct?.product_id)
                    putString("title", "用户协议")
                }
            )
        }

        /**
         * 选择地址
         */
        fun selectAddress() {
            nav().navigateAction(R.id.addressFragment, bundle = Bundle().apply {
                putInt("fromType", 1)
            })
        }

        /**
         * 切换协议勾选
         */
        fun toggleAgreement() {
            binding.checkableImageView.setChecked(
                !binding.checkableImageView.isChecked()
            )
        }


        /**
         * 选择优惠券
         */
        fun selectCoupon() {
            // Returns without opening the dialog when no coupons have loaded; the current coupon
            // id, or an empty string, tells the dialog which entry to preselect.
            val filterSort = shareViewModel.couponList.value
            if (filterSort.isNullOrEmpty()) return
            CouponSelectBottomDialogFragment.newInstance(
                filterSort as ArrayList<CouponBean>,
                selectedCoupon?.id ?: ""
            ).show(childFragmentManager, "")
        }

        /**
         * 添加订单
         */
        fun pay() {
            // Agreeing in the dialog only ticks the box and does not place the order, so the user
            // must tap pay again.
            if (!binding.checkableImageView.isChecked()) {
                showCommonMessage(
                    "同意协议",
                    "是否同意《团团车会员协议》",
                    "同意", {
                        binding.checkableImageView.setChecked(true)
                    },
                    "拒绝", {}
                )
                return
            }
            if (selectedSubProduct == null || productPrice == 0.0) {
                return ToastHelper.show("请选择套餐")
            }
            // Both the address object and its id must be present before an order is created.
            if (needsAddress) {
                if (viewModel.address.value == null)
                    return ToastHelper.show("请填写地址")
                if (viewModel.address.value?.id == null)
                    return ToastHelper.show("请填写地址")
            }
            // Without an address, the user confirms owning the diagnosis device before the order
            // is requested; cancelling creates nothing.
            if (!needsAddress) {
                showIconMessage(
                    R.drawable.icon_dialog_hardware_tip,
                    "诊断设备",
                    "查询需要APP搭配智能诊断设备",
                    "已有设备",
                    {
                        // With no coupon selected, calling toString on the null id passes the text
                        // "null".
                        viewModel.createPriceOrder(
                            selectedSubProduct?.product_id!!,
                            selectedCoupon?.id.toString()
                        )
                    },
                    "取消"
                )
            } else {
                viewModel.createPriceOrder(
                    selectedSubProduct?.product_id!!,
                    selectedCoupon?.id.toString()
                )
            }

        }

        fun addAddress() {
            nav().navigateAction(R.id.addressAddFragment)
        }

    }

    //套餐
    lateinit var buyProductAdapter: BuyProductAdapter
    /**
     * Backing list shared with the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    val productList = mutableListOf<BuyProductBean>()
    var couponId: String = ""
        private set
        /**
         * Set by the adapter's priceAction callback; null until the user picks a package.
         */
        var selectedSubProduct: BuyProductBean.SubProduct? = null//套餐子产品
        /**
         * Undiscounted price of the selected package, 0.0 when none is selected.
         */
        var productPrice = 0.0//产品价格 单价
    private var needsAddress = true//是否需要地址
        var selectedCoupon: CouponBean? = null//选中的优惠券
    var promoteEnabled = true//套餐是否可点击
    /**
     * Scoped to the parent fragment, so promotion data is shared with it; the data-binding layout
     * receives this instance.
     */
    private val buyViewModel: BuyViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    val shareViewModel: ShareViewModel by viewModels()

    /**
     * 订阅
     */
    override fun createObserver() {
        // Each product load replaces the list, reapplies the parent's current promotion and then
        // triggers a coupon reload.
        viewModel.buyProducts.observe(viewLifecycleOwner) {
            productList.clear()
            this@IncludeHarddriverFragment.productList.addAll(it)
            buyProductAdapter.promotion = buyViewModel.promotion.value
            buyProductAdapter.notifyDataSetChanged()
            shareViewModel.loadCoupons("member", "0", "0", 0)

        }
        /*促销优惠*/
        buyViewModel.promotion.observe(viewLifecycleOwner) {
            buyProductAdapter.promotion = it
            buyProductAdapter.notifyDataSetChanged()
        }
        // Reads selectedSubProduct with !!, relying on pay() having checked it before the order
        // was requested.
        viewModel.order.observe(viewLifecycleOwner) {
            nav().navigateAction(
                R.id.action_buy2PayFragment_to_payFragment,
                Bundle().apply {
                    putString("orderDataKey", it.ordernumber)
                    putInt("productIdKey", selectedSubProduct?.product_id!!)
                    // The pay price is added only when present, converted to Double.
                    it.pay_price?.let { it1 -> putDouble("orderPay", it1.toDouble()) }
                    putString("orderTypeKey", "member")
                }
            )
        }
        // A null address shows the second layout instead of the filled-in address rows.
        viewModel.address.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.secondLinearLayout.visibility = View.VISIBLE
                binding.firstLinearLayout.visibility = View.GONE
            } else {
                binding.secondLinearLayout.visibility = View.GONE
                binding.firstLinearLayout.visibility = View.VISIBLE
                binding.firstTextView.text = it.province2Area
                binding.secondTextView.text = it.address
                binding.thirdTextView.text = "${it.name}  ${it.mobile}"
            }
        }
        // An address chosen on the address page becomes the order's address.
        appViewModel.selectedAddress.observe(viewLifecycleOwner) {
            viewModel.address.value = it
        }
        // Refetches the default address whenever another screen signals an address refresh.
        appViewModel.selectAddressRefresh.observe(viewLifecycleOwner) {
            viewModel.getDefaultAddress()
        }
        // Any emission ticks the agreement box; the value itself is ignored.
        appViewModel.agreementChecked.observe(viewLifecycleOwner) {
            binding.checkableImageView.setChecked(true)
        }
        shareViewModel.couponList.observe(viewLifecycleOwner) {
            // Posting defers the update until the text view has been laid out or the current frame
            // finishes.
            binding.ninthTextView.post {
                if (it.isEmpty()) {
                    binding.ninthTextView.text = "无可用优惠券"
                } else {
                    binding.ninthTextView.text = "优惠券：${it.size}张有效 (可用1张)"
                }
                // Maps the couponId received in the arguments to its index in the new list, or -1
                // if absent. The selectedCoupon observer then receives this index.
                appViewModel
                    .selectedCoupon.value =
                    it.indexOfFirst { couponBean ->
                        couponBean.id == this@IncludeHarddriverFragment.couponId
                    }
                // Tells the adapter to show the coupon row only when at least one coupon exists.
                buyProductAdapter.showCoupon_val = it.isNotEmpty()
                buyProductAdapter.notifyDataSetChanged()
            }
        }

        appViewModel.selectedCoupon.observe(viewLifecycleOwner) {
            val data = shareViewModel.couponList.value
            // -1 or a missing list clears the selection; any other value is used as an index into
            // the coupon list.
            selectedCoupon = if (it == -1 || data == null) null else data[it]
            val priceAi = selectedCoupon?.getPriceDouble() ?: 0.0
            // The coupon is applied only when it is smaller than the price. For example, 99.0 with
            // a 20 coupon shows 79.0, while 99.0 with a 120 coupon stays 99.0.
            val finalPrice = if (selectedCoupon != null && productPrice > priceAi) {
                productPrice - priceAi
            } else {
                productPrice
            }
            SpanUtils.with(binding.eighthTextView)
                .append(finalPrice.toString()).setBold()
                .append("元").setFontSize(14, true).create()
            // Shows the chosen coupon's amount, or otherwise the count of valid coupons.
            binding.ninthTextView.text = if (selectedCoupon != null)
                "已选：${selectedCoupon?.price}元优惠券"
            else
                "优惠券：${data?.size}张有效 (可用1张)"
        }
    }

    /**
     * 初始化页面
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Binding gets the parent-scoped view model and the click proxy that the layout calls.
        binding.let { b ->
            b.viewModel = buyViewModel
            b.proxyClick = ProxyClick()
        }
        // Normally nothing is selected yet, so productPrice stays 0.0 and the label below reads
        // "0.0元".
        selectedSubProduct?.let {
            productPrice = it.price
        }
        //这个页面前一个页面传递过来的
        couponId = arguments?.getString("couponId") ?: ""
        // Initial price label, later rewritten by the coupon observer and the adapter's
        // priceAction.
        SpanUtils.with(binding.eighthTextView)
            .append(productPrice.toString()).setBold()
            .append("元").setFontSize(14, true).create()

        // The adapter's priceAction callback, set below, stores the picked sub-product and redraws
        // the price with the same coupon rule as the coupon observer.
        val adapter = BuyProductAdapter(productList)
        binding.rv.setupRecyclerView(
            LinearLayoutManager(context),
            adapter,
            false
        )
        adapter.addChildClickViewIds(R.id.cl_promote_container)
        // A tap on an item's promotion area opens the promotion page titled with that item.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = buyProductAdapter.getItem(position)
            when (view.id) {

                R.id.cl_promote_container -> {
                    nav().navigateAction(R.id.promoteFragment,
                        Bundle()
                            .apply {
                                putString("title", item.title)
                            })
                }
            }
        }
        //产品点击的结果回调
        adapter.priceAction = {
            selectedSubProduct = it
            productPrice = it?.price ?: 0.0
            val finalPrice = if (selectedCoupon != null && productPrice > selectedCoupon?.getPriceDouble()
                    ?: 0.0
            ) productPrice - (selectedCoupon?.getPriceDouble() ?: 0.0) else productPrice
            SpanUtils.with(binding.eighthTextView)
                .append(finalPrice.toString()).setBold()
                .append("元").setFontSize(14, true).create()
        }
        adapter.clickEnabled = promoteEnabled
        // -1 means no item starts selected.
        adapter.selectId = selectedSubProduct?.product_id ?: -1
        buyProductAdapter = adapter
        // The address rows and the relativeLayout area are mutually exclusive, depending on
        // needsAddress.
        binding.relativeLayout.visibility = if (needsAddress) View.GONE else View.VISIBLE
        binding.firstLinearLayout.visibility = if (needsAddress) View.VISIBLE else View.GONE
        binding.secondLinearLayout.visibility = if (needsAddress) View.VISIBLE else View.GONE
        // Product type 1 is requested when an address is needed, 0 otherwise.
        viewModel.getBuyProduct(if (needsAddress) 1 else 0)
    }


    /**
     * Loads products, and the default address when one is needed; the address observer then fills
     * or hides the address rows.
     */
    override fun initData() {
        viewModel.getBuyProduct(if (needsAddress) 1 else 0)
        if (needsAddress) {
            viewModel.getDefaultAddress()//加载默认地址
        }
    }

    override fun lazyLoadData() {
    }

    companion object {
        /**
         * The couponId goes into the arguments and is read back in initView to preselect the
         * matching coupon.
         */
        fun newInstance(couponId: String?) = IncludeHarddriverFragment().apply {
            arguments = Bundle().apply {
                putString("couponId", couponId)
            }
        }
    }


}
