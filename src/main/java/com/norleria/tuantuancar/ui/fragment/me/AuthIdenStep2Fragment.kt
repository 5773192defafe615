package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import com.aliyun.aliyunFaceDemo.AliFaceViewModel
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentIdenAuthStep2Binding

class AuthIdenStep2Fragment : BaseFragment<AliFaceViewModel, FragmentIdenAuthStep2Binding>() {
    /**
     * Shows the step bar with step one done, step two in progress and step three not started.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.topBinding.authCheck1.setImageResource(R.drawable.icon_step_yes)
        binding.topBinding.authCheck2.setImageResource(R.drawable.icon_step_ing)
        binding.topBinding.authCheck3.setImageResource(R.drawable.icon_step_no)
        val arguments = arguments
    }
    override fun createObserver() {

    }

    override fun lazyLoadData() {

    }

}
