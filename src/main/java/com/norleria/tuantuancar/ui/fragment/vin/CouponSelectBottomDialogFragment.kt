/*
 * Shows a bottom-sheet list of the coupons passed in through newInstance, together with a coupon
 * id that goes to the adapter. Tapping a row toggles its selection in CouponAdapter, and the
 * confirm button posts the adapter's selected position to eventViewModel.selectedCoupon before
 * dismissing. A coupon's tv_gouse button opens buy2PayFragment for member-type coupons and shows a
 * toast for any other type.
 */
package com.norleria.tuantuancar.ui.fragment.vin

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseBottomDialogFragment
import com.norleria.tuantuancar.app.eventViewModel
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.data.model.bean.CouponBean
import com.norleria.tuantuancar.databinding.FragmentCouponSelectBinding
import com.norleria.tuantuancar.ui.adapter.CouponAdapter
import com.norleria.tuantuancar.viewmodel.CarSelectViewModel
import toast.ToastHelper

/**
 * 优惠券選擇界面
 */
class CouponSelectBottomDialogFragment :
    BaseBottomDialogFragment<CarSelectViewModel, FragmentCouponSelectBinding>() {

    lateinit var couponAdapter: CouponAdapter

    /**
     * The key getters expose the private argument names that newInstance writes and initView
     * reads.
     */
    companion object {
        fun getBeanKey(): String = COUPON_BEAN_KEY
        fun getIdKey(): String = COUPON_ID_KEY

        private const val COUPON_BEAN_KEY: String = "couponBean"
        private const val COUPON_ID_KEY: String = "couponId"

        /**
         * Instances must come from here, because initView casts the list argument to ArrayList and
         * that cast throws if the argument is missing.
         */
        fun newInstance(
            couponBeans: ArrayList<CouponBean>,
            couponId: String
        ): CouponSelectBottomDialogFragment {
            return CouponSelectBottomDialogFragment().apply {
                val args = Bundle()
                args.putParcelableArrayList(getBeanKey(), couponBeans)
                args.putString(getIdKey(), couponId)
                arguments = args
            }
        }
    }

    override fun createObserver() {
        binding.nextStepButton.setOnClickListener {
            onConfirmClick()
        }
    }

    /**
     * Posts a position rather than a coupon. dismissAllowingStateLoss lets the dismiss go through
     * even after the state has been saved.
     */
    private fun onConfirmClick() {
        eventViewModel.selectedCoupon.value = couponAdapter.getSelectedPosition()
        dismissAllowingStateLoss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val couponBeans = arguments?.getParcelableArrayList<CouponBean>(getBeanKey()) as ArrayList<CouponBean>
        val couponId = arguments?.getString(getIdKey())
        // The adapter is also kept in couponAdapter so that onConfirmClick and the child-click
        // handler can read the selection and the items.
        val adapter = CouponAdapter(couponBeans, 1, couponId).also {
            binding.couponList.setupRecyclerView(LinearLayoutManager(context), it, false)
            couponAdapter = it
        }
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            adapter.toggleSelection(position)
        }
        adapter.addChildClickViewIds(R.id.tv_gouse)
        // Only tv_gouse is registered as a child click, so the when has a single branch.
        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            val bean = couponAdapter.getItem(position)
            when (view.id) {
                R.id.tv_gouse -> {
                    if(bean.isMemberType()){
                        nav().navigateAction(R.id.buy2PayFragment)
                    }else {
                        ToastHelper.showToast("暂不支持此类型优惠券")
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {
    }
}
