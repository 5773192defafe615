/*
 * A screen with no data or observers: tapping OK starts LoginActivity from the host activity and
 * finishes that activity, so Back cannot return to it. If the fragment is no longer attached,
 * activity is null and the tap does nothing.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.content.Intent
import android.os.Bundle
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentLogoffSuccessBinding
import com.norleria.tuantuancar.ui.activity.LoginActivity

/** The account is deleted and its user cleared: OK leaves for the login screen, as logout does. */
class LogoffSuccessFragment : BaseFragment<BaseViewModel, FragmentLogoffSuccessBinding>() {
    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.okButton.setOnClickListener {
            activity?.startActivity(Intent(activity, LoginActivity::class.java))
            activity?.finish()
        }
    }

    override fun lazyLoadData() {
    }
}
