/*
 * Entry screen for cancelling the account. Through data binding, ClickHandler either goes back or
 * moves on to the SMS step at logoffSmsFragment, which is reached by a navigation action.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentLogoffBinding

class LogoffFragment : BaseFragment<BaseViewModel, FragmentLogoffBinding>() {
    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setProxyClick(ClickHandler())
    }

    override fun lazyLoadData() {

    }

    /**
     * Set as the binding's proxyClick; the layout calls these methods.
     */
    inner class ClickHandler {
        fun navigateBack() {
            nav().navigateUp()
        }

        fun goToSmsVerification() {
            nav().navigateAction(R.id.logoffSmsFragment)
        }
    }
}
