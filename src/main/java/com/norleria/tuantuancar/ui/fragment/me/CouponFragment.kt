/*
 * Shows a paged coupon list. The adapter wraps the view model's own couponList, so loads fill that
 * list in place. Each couponListResult emission then stops the refresh and load-more spinners and
 * redraws. Pull-to-refresh resets pageIndex to 0 before loading. Load-more just calls loadCoupons
 * with its default arguments.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.databinding.FragmentCouponBinding
import com.norleria.tuantuancar.ui.adapter.CouponAdapter
import com.norleria.tuantuancar.viewmodel.ShareViewModel
import toast.ToastHelper

class CouponFragment : BaseFragment<ShareViewModel, FragmentCouponBinding>()  {
    lateinit var couponAdapter: CouponAdapter

    override fun createObserver() {
        viewModel.couponListResult.observe(viewLifecycleOwner, Observer {
            // Both calls run on every result, so whichever gesture started the load is ended.
            binding.swipeRefresh.finishLoadMore()
            binding.swipeRefresh.finishRefresh()
            // The adapter shares viewModel.couponList, so the view model fills that list and this
            // only redraws.
            couponAdapter.notifyDataSetChanged()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The !! requires couponList to hold a list before the view is built. The adapter keeps
        // that same list instance.
        couponAdapter = CouponAdapter(viewModel.couponList.value!!)
        binding.rvCoupon.setupRecyclerView(
            LinearLayoutManager(context),
            couponAdapter,
            false
        )
        // The first page loads here because lazyLoadData is empty.
        viewModel.loadCoupons(status = 0)
        couponAdapter.run {
            setOnItemClickListener { adapter, view, position -> }
            // Child clicks only reach setOnItemChildClickListener for view ids registered here.
            addChildClickViewIds(R.id.tv_gouse)
            setOnItemChildClickListener { adapter, view, position ->
                val bean = getItem(position)
                when (view.id) {
                    R.id.tv_gouse -> {
                        // Only member-type coupons go on to buy2PayFragment, with the coupon id
                        // under "couponId"; every other type gets an error toast.
                        if (bean.isMemberType()) {
                            nav().navigateAction(R.id.buy2PayFragment, Bundle().apply {
                                putString("couponId", bean.id)
                            })
                        } else {
                            ToastHelper.showError("暂不支持此类型优惠券")
                        }
                    }
                }
            }
        }
        binding.swipeRefresh.run {
            // pageIndex is reset before the load so a refresh starts again from the first page.
            setOnRefreshListener { viewModel.pageIndex = 0;viewModel.loadCoupons(status = 0) }
            setOnLoadMoreListener { viewModel.loadCoupons() }
        }

    }

    override fun lazyLoadData() {

    }


}
