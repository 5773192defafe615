/*
 * Generic result screen whose message and optional title come from arguments stored under titleKey
 * and emptyTextKey. Its single button navigates up.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentCommonSuccessBinding

class CommonSuccessFragment : BaseFragment<BaseViewModel, FragmentCommonSuccessBinding>() {
    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            // A missing key yields null, which leaves the TextView empty.
            binding.tvEmpty.text = getString(emptyTextKey)
            // The title is set only when it is present and titleView is non-null.
            this.getString(titleKey)?.let { titleView?.setTitle(it) }
        }
        binding.tvSubmit.setOnClickListener {
            onBackClick()
        }
    }

    override fun lazyLoadData() {

    }

    private fun onBackClick() {
        nav().navigateUp()
    }

    companion object {
        /**
         * These are plain vals, not const, but callers still use them as the Bundle keys.
         */
        val titleKey = "title"
        val emptyTextKey = "emptyText"
    }

}
