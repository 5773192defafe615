/*
 * Shows the member's remaining quota and opens the web report for the current detection order,
 * with no payment step. initView reads memberInfo once from the base app view model and picks the
 * icon and text by membership type. The submit button builds the report address from the shared
 * detection order's number.
 */
package com.norleria.tuantuancar.ui.fragment.query

import android.os.Bundle
import com.norleria.jetpackmvvm.base.appViewModel as baseAppViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateWithPopUp
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.detectViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentGetReportVipBinding
import com.norleria.tuantuancar.viewmodel.QueryViewModel

class GetReportVipFragment : BaseFragment<QueryViewModel, FragmentGetReportVipBinding>() {

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val memberInfo = baseAppViewModel.memberInfo.value
        // With no member info, or a type that matches none of the three checks, the icon and text
        // stay as the layout defines them.
        memberInfo?.let {
            if(it.isCountNomalMember()){
                binding.memberPayIcon.setImageResource(R.drawable.icon_dialog_vip_activate_s2)
                binding.memberLeftText.text = "剩余次数："+ it.remain
            }else if(it.isDaylyNomalMember()){
                binding.memberPayIcon.setImageResource(R.drawable.icon_dialog_vip_activate_s1)
                binding.memberLeftText.text = "剩余天数："+ it.remain
            }else if(it.isAllLiftMember()){
                // This case shows only a fixed label, keeps the layout's icon and never displays
                // remain.
                binding.memberLeftText.text = "终身会员"
            }
        }
        binding.submitButton.setOnClickListener {
            nav().navigateWithPopUp(R.id.webReportFragment,R.id.mainfragment, Bundle().apply {
                // The order number is read when the button is clicked, not when the view is built.
                putString("url","https://reports.example/#/detection/${detectViewModel().order.value?.ordernumber}")
                putString("title","小黑盒电池包健康诊断")
            })
        }
    }

    override fun lazyLoadData() {
    }
}
