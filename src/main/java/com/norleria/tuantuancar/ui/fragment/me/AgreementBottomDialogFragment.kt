/*
 * A bottom dialog that loads and observes nothing. Its only wired action closes it when imageView
 * is tapped.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import com.norleria.tuantuancar.app.base.BaseBottomDialogFragment
import com.norleria.tuantuancar.databinding.FragmentAgreementDialogBinding
import com.norleria.tuantuancar.viewmodel.CarSelectViewModel

class AgreementBottomDialogFragment : BaseBottomDialogFragment<CarSelectViewModel, FragmentAgreementDialogBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        binding.imageView.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Both lifecycle hooks are left empty because the dialog has no data to observe or load.
     */
    override fun createObserver() {

    }

    override fun lazyLoadData() {

    }




}
