/*
 * Shows a bottom dialog whose image closes it when tapped, with no data loading or observers.
 */
package com.norleria.tuantuancar.ui.fragment.home

import android.os.Bundle
import android.view.View
import com.norleria.tuantuancar.app.base.BaseBottomDialogFragment
import com.norleria.tuantuancar.databinding.FragmentAgreementDialogBinding
import com.norleria.tuantuancar.viewmodel.CarSelectViewModel

class DemoBottomDialogFragment : BaseBottomDialogFragment<CarSelectViewModel,FragmentAgreementDialogBinding>() {


    // 点击事件处理
    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The tapped view is passed along only to match the handler's signature, and
        // dismissOnClick closes the dialog whatever view it gets.
        binding.imageView.setOnClickListener { dismissOnClick(it) }

    }

    override fun lazyLoadData() {
    }

    override fun initData() {
    }

}
