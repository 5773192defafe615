/*
 * Shows the result screen after a purchase, taking its message and a checkbox-row flag from the
 * fragment arguments. Two handlers reached through data binding both leave with navigateUp; the
 * confirm handler first writes app-wide state in appViewModel.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import android.view.View
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentBuySuccessBinding
import com.norleria.tuantuancar.viewmodel.BuyViewModel

class BuySuccessFragment : BaseFragment<BuyViewModel, FragmentBuySuccessBinding>() {
    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setListener(ClickHandler())
        arguments?.let {
            // The default text applies only when arguments exist but lack the key; with no
            // arguments at all, the layout's own text stays.
            var tips = it.getString(SUEECSS_TIPS,"购买成功，套餐已叠加到账户")
            var isShowCheck = it.getBoolean(IS_SHOW_CHECK,true)
            binding.textView2.text = tips
            binding.textView1.visibility = if (isShowCheck) View.VISIBLE else View.GONE
        }
    }

    override fun lazyLoadData() {

    }

    inner class ClickHandler {
        fun navigateBack() {
            nav().navigateUp()
        }

        fun confirmAndNavigateBack() {
            // Both shared values are written before navigateUp, so they are already posted when
            // the previous screen returns.
            appViewModel.tabSelection().value = 0;
            appViewModel.userInfoChanged.value = true
            nav().navigateUp()
        }

    }

    companion object {
        /**
         * Callers must use these exact keys when building the argument Bundle.
         */
        const val SUEECSS_TIPS= "SUEECSS_TIPS"
        const val IS_SHOW_CHECK= "IS_SHOW_CHECK"
    }
}
