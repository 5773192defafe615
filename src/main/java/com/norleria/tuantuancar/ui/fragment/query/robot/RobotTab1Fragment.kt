/*
 * First robot tab page; its layout gets a Tab1Callback and the shared detect view model through
 * data binding. notifyTab posts 1 to vehicleSeries, which RobotFragment observes to move its pager
 * to the second page.
 */
package com.norleria.tuantuancar.ui.fragment.query.robot

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.detectViewModel
import com.norleria.tuantuancar.app.eventViewModel
import com.norleria.tuantuancar.databinding.FragmentRobotTab1Binding
import com.norleria.tuantuancar.viewmodel.CarSelectViewModel
import com.norleria.tuantuancar.viewmodel.DiagnosisInputViewModel

class RobotTab1Fragment : BaseFragment<DiagnosisInputViewModel, FragmentRobotTab1Binding>() {

    private val carSelectViewModel: CarSelectViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Layout click handlers call into this callback object.
        binding.listener = Tab1Callback()
        binding.detectViewModel = detectViewModel()
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
    }

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    inner class Tab1Callback {

        /**
         * Value 1 is a page index, so RobotFragment switches to RobotTab2Fragment.
         */
        fun notifyTab() {
            eventViewModel().vehicleSeries.setValue(1)
        }

    }
}
