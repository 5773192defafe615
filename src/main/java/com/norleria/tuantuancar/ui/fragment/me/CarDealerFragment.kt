/*
 * Lets the user rename their car dealer. A click checks the input and calls modifyCardealer; when
 * cardealerUpdated emits, the observer shows a success toast and pops this screen.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentCarDealerBinding
import com.norleria.tuantuancar.viewmodel.MeViewModel
import toast.ToastHelper

class CarDealerFragment : BaseFragment<MeViewModel, FragmentCarDealerBinding>() {
    override fun createObserver() {
        // Any emission, whatever its value, triggers the toast and the pop.
        viewModel.cardealerUpdated.observe(viewLifecycleOwner) {
            ToastHelper.showSuccess("车商修改成功")
            nav().popBackStack()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.modifyTextView.setOnClickListener {
            // isNullOrBlank rejects input that is only whitespace, but the text sent below is not
            // trimmed.
            if (binding.dealerEditText.text.isNullOrBlank()) {
                ToastHelper.showError("请输入车商名称")
                return@setOnClickListener
            }
            viewModel.modifyCardealer(binding.dealerEditText.text.toString())
        }
    }

    override fun lazyLoadData() {

    }
}
