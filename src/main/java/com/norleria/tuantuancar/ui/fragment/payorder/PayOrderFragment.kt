/*
 * Lists the user's paid orders in a pull-to-refresh list. Loading goes through the view model,
 * whose payOrders LiveData the observer copies into the shared payOrders list behind the adapter
 * before refreshing it, or showing an empty state when no orders come back. Row buttons copy the
 * express number, open the activation dialog or the buy page depending on the button's text, or
 * open address editing, while tapping a row opens the order detail. The observer uses loadsir and
 * mAdapter, both set in initView, so it must not fire before initView has run.
 */
package com.norleria.tuantuancar.ui.fragment.payorder

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import clipboard.ClipboardHelper
import com.kingja.loadsir.core.LoadService
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.initLoadService
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.app.ext.showEmpty
import com.norleria.tuantuancar.data.model.bean.PayOrder
import com.norleria.tuantuancar.databinding.FragmentPayorderListBinding
import com.norleria.tuantuancar.ui.adapter.PayOrderAdapter
import com.norleria.tuantuancar.ui.fragment.me.ActiveDialogFragment
import com.norleria.tuantuancar.viewmodel.PayOrderViewModel
import toast.ToastHelper

/**
 * 订单列表
 */
open class PayOrderFragment : BaseFragment<PayOrderViewModel, FragmentPayorderListBinding>() {

    private lateinit var loadsir: LoadService<Any>

    /**
     * The adapter is built on this same list object, so the observer clears and refills it in
     * place rather than replacing it; the cast where the adapter is created relies on it being an
     * ArrayList.
     */
    val payOrders: MutableList<PayOrder> = ArrayList()
    lateinit var mAdapter: PayOrderAdapter

    override fun initView(savedInstanceState: Bundle?) {
        val layout = binding.includeRecyclerview.swipeRefresh
        val recyclerView = binding.includeRecyclerview.recyclerView
        loadsir = recyclerView.initLoadService { }
        // Pull-to-refresh reloads without the loading dialog; the observer turns the spinner off
        // when data arrives.
        layout.setOnRefreshListener { viewModel.loadPayOrder() }

        // Captured here because inside the adapter's apply block this refers to the adapter.
        val fragment = this
        mAdapter = PayOrderAdapter(payOrders as ArrayList<PayOrder>).apply {
            addChildClickViewIds(R.id.tv_ticket, R.id.tv_active_mem, R.id.tv_addr, R.id.tv_express_copy)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.tv_ticket -> {}
                    R.id.tv_express_copy -> {
                        fragment.context?.let { ClipboardHelper.copy(it, item.express_no.toString()) }
                        ToastHelper.show("快递单号已复制")
                    }
                    R.id.tv_active_mem -> {
                        val tv = view as TextView
                        // The button's shown text picks the action, so any text other than these
                        // two does nothing; the member type is put in the bundle only when
                        // member_type is non-null.
                        if (tv.text == "激活会员") {
                            fragment.nav().navigateAction(R.id.activeDialogFragment, Bundle().apply {
                                putString(ActiveDialogFragment.orderNumberKey, item.ordernumber)
                                putString(ActiveDialogFragment.orderTitleKey, item.subTitle)
                                item.member_type?.toInt()?.let { putInt(ActiveDialogFragment.orderTypeKey, it) }
                            })
                        } else if (tv.text == "再次购买") {
                            fragment.nav().navigateAction(R.id.buy2PayFragment)
                        }
                    }
                    R.id.tv_addr -> {
                        fragment.nav().navigateAction(R.id.addressAddFragment, Bundle().apply {
                            putString("addressId", item.user_address_id.toString())
                        })
                    }
                }

            }
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                fragment.nav().navigateAction(R.id.payDetailFragment, Bundle().apply {
                    putString("payOrder", item.id.toString())
                })
            }
        }

        binding.includeRecyclerview.recyclerView.setupRecyclerView(LinearLayoutManager(context), mAdapter)
    }

    override fun lazyLoadData() {
        fetchData(true)
    }

    /**
     * Only lazyLoadData passes true, so the first load shows the dialog and later loads do not.
     */
    private fun fetchData(isShowDialog: Boolean) {
        if (isShowDialog) {
            showLoading("加载中...")
        }
        viewModel.loadPayOrder()
    }

    override fun createObserver() {
        viewModel.payOrders.observe(viewLifecycleOwner) {
            // The spinner is stopped and the success layer shown first, so an empty result can
            // then overlay the empty state on top.
            binding.includeRecyclerview.swipeRefresh.setRefreshing(false)
            loadsir.showSuccess()
            payOrders.clear()
            // The non-null assertion throws if the LiveData ever emits null.
            payOrders.addAll(it!!.toList())
            if (payOrders.isEmpty()) {
                loadsir.showEmpty("暂无订单", R.drawable.icon_empty_order)
            }
            // The whole list is redrawn because its contents were replaced.
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun getDelayTime(): Long = 20L
}
