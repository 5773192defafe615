/*
 * Shows how to connect a Tesla, switching the image and texts to the Model 3 / Model Y version
 * when the is3y argument is true. Confirming sets the shared detect view model count to 1 and
 * navigates up.
 */
package com.norleria.tuantuancar.ui.fragment.query

import android.os.Bundle
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.detectViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentTeslaConfirmBinding

class TeslaConfirmFragment : BaseFragment<BaseViewModel, FragmentTeslaConfirmBinding>() {

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { args ->
            if (args.getBoolean("is3y", false)) {
                binding.ivTeslaBg.setImageResource(R.drawable.bg_battery_special_connect_method_3y)
                binding.tvModels.text = "MODEL 3"
                binding.tvModelX.text = "MODEL Y"
                binding.tvSubtitle1.text = "如上图，拆开扶手箱后侧下方的盖板"
                binding.tvSubtitle2.text = "如上图，连接特斯拉MODEL3/MODELY专用接头"
            }
        }
        binding.tvSubmit.setOnClickListener {
            // The count is set before navigateUp, so it is already 1 when the previous screen
            // returns.
            detectViewModel().count.value = 1
            nav().navigateUp()
        }
    }

    override fun lazyLoadData() {
    }
}
