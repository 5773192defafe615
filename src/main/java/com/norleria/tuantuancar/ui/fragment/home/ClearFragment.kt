/*
 * Gives the root layout a random background colour, picked again each time the view is created,
 * and has no data loading or observers.
 */
package com.norleria.tuantuancar.ui.fragment.home

import android.os.Bundle
import com.blankj.utilcode.util.ColorUtils
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentClearBinding

class ClearFragment : BaseFragment<BaseViewModel, FragmentClearBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // A new random colour is picked on every initView call, so recreating the view (for
        // example after rotation) changes the colour.
        binding.rootLayout.setBackgroundColor(ColorUtils.getRandomColor())
    }

    override fun lazyLoadData() {
    }
    override fun createObserver() {
    }
}
