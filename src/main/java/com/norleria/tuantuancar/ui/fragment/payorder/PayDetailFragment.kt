/*
 * Shows the details of one paid order. initView takes the order id from the fragment arguments and
 * asks PayOrderViewModel to load it. createObserver fills the views each time payOrderDetail
 * emits. The two click handlers read the latest emitted detail to choose where to navigate, and
 * the action handler branches on a label that the observer may have set.
 */
package com.norleria.tuantuancar.ui.fragment.payorder

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentPayDetailBinding
import com.norleria.tuantuancar.ui.fragment.me.ActiveDialogFragment
import com.norleria.tuantuancar.viewmodel.PayOrderViewModel

//订单详情
class PayDetailFragment : BaseFragment<PayOrderViewModel, FragmentPayDetailBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments, no order id is set and no load starts.
        arguments?.let { bundle ->
            viewModel.orderId = bundle.getString("payOrder")
            viewModel.loadPayOrderDetail()
        }

        binding.payDetailText3.setOnClickListener {
            onActionClick(it)
        }
        binding.payDetailText2.setOnClickListener {
            onAddressClick(it)
        }
    }

    override fun lazyLoadData() {

    }

    private fun onActionClick(view: View) {
        // The handler matches the visible label text exactly, so these strings must stay in step
        // with the ones the observer writes; any other label makes the click do nothing.
        if ((view as TextView).text == "激活会员") {
            nav().navigateAction(
                R.id.activeDialogFragment,
                Bundle().apply {
                    putString(
                        ActiveDialogFragment.orderNumberKey,
                        viewModel.payOrderDetail.value?.ordernumber
                    )
                    putString(
                        ActiveDialogFragment.orderTitleKey,
                        viewModel.payOrderDetail.value?.getSubTitle()
                    )
                    // The member type is only added when it is non-null, so the dialog may receive
                    // no type key at all.
                    viewModel.payOrderDetail.value?.member_type?.also {
                        putInt(ActiveDialogFragment.orderTypeKey, it.toInt())
                    }
                }
            )
        } else if (view.text == "再次购买") {
            nav().navigateAction(R.id.buy2PayFragment)
        }
    }

    private fun onAddressClick(view: View) {
        nav().navigateAction(
            R.id.addressAddFragment,
            Bundle().apply {
                // If address or id is null, calling toString on the nullable value passes the text
                // "null" rather than omitting the key.
                putString("addressId",
                    viewModel.payOrderDetail.value?.address?.id.toString()
                )
            }
        )
    }

    override fun createObserver() {
        viewModel.payOrderDetail.observe(viewLifecycleOwner) { detail ->
            val payOrderDetail = detail ?: return@observe
            //会员类型：1次卡；2期限；3永久
            val type: String = if (payOrderDetail.remain > 0) {
                // For example, remain 5 with member_type 1 gives "剩余5次" and with type 2 gives
                // "剩余5天", while other types give an empty string. Outside this branch, remain 0
                // gives "已完成" and a negative remain gives an empty string.
                when (payOrderDetail.member_type) {
                    1 -> "剩余${payOrderDetail.remain}次"
                    2 -> "剩余${payOrderDetail.remain}天"
                    else -> ""
                }
            } else {
                if (payOrderDetail.remain == 0) {
                    "已完成"
                } else {
                    ""
                }
            }
            // The checks run in priority order: refund state, then pending activation, then
            // lifetime type 3, then the remaining text. For example, refund_status 2 shows "已退款"
            // even for an order that is not yet activated.
            binding.payDetailText11.text =
                "会员套餐：" + if (payOrderDetail.refund_status != 0) {
                    if (payOrderDetail.refund_status == 1) "退款中" else "已退款"
                } else if (payOrderDetail.activate_status != 1) {
                    "待激活"
                } else if (payOrderDetail.member_type == 3) {
                    "终身会员"
                } else {
                    type
                }

            binding.payDetailText12.text = "订单：${payOrderDetail.ordernumber}"//订单号
            binding.payDetailText14.text = payOrderDetail.getTitle()//标题
            binding.payDetailText5.text = "${payOrderDetail.getSubTitle()} / ${payOrderDetail.desc}"//描述
            val activePrice = payOrderDetail.getActivePrice()
            binding.payDetailText1.text = "合计￥$activePrice"//套餐活动价格

            // An empty price hides rows 1 to 4. Nothing here makes them visible again, so they
            // stay hidden on later emissions.
            if (TextUtils.isEmpty(activePrice)) {
                binding.payDetailRow1.visibility = View.GONE
                binding.payDetailRow2.visibility = View.GONE
                binding.payDetailRow3.visibility = View.GONE
                binding.payDetailRow4.visibility = View.GONE
            }

            binding.payDetailText15.text = payOrderDetail.pay_channel
            binding.payDetailText16.text = payOrderDetail.notify_time
            binding.payDetailText13.text = payOrderDetail.created_at
            // A null or blank value shows "-"; the same pattern is used for the shipping time and
            // tracking number.
            binding.payDetailText7.text = payOrderDetail.express_company?.ifBlank {
                null
            } ?: "-"//快递公司

            binding.payDetailText9.text = payOrderDetail.send_express_time?.ifBlank {
                null
            } ?: "-"//发货时间

            binding.payDetailText10.text =
                "${payOrderDetail.address?.name ?: ""}  ${payOrderDetail.address?.mobile ?: ""}"

            binding.payDetailText6.text = payOrderDetail.address?.getFullAddress()//地址

            binding.payDetailText8.text = payOrderDetail.express_no?.ifBlank {
                null
            } ?: "-"//快递单号

            // The label is only changed for orders that are not refunded and not activated; in
            // every other case the existing text is kept.
            if (payOrderDetail.refund_status == 0 &&
                payOrderDetail.activate_status != 1
            ) {
                binding.payDetailText3.text =
                    "激活会员"
            }

            if (payOrderDetail.send_express == 2) {
                binding.payDetailRow4.visibility = View.GONE
            }

            // For example, send_express 0 with user_address_id null or 5 shows the address text,
            // while user_address_id 0 or any other send_express hides it.
            binding.payDetailText2.visibility =
                if (payOrderDetail.send_express == 0 &&
                    (payOrderDetail.user_address_id == null || payOrderDetail.user_address_id != 0L)
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }
}
