/*
 * Shows the next step, bound to the shared detect view model, and observes nothing itself; its one
 * action sets the shared vehicleSeries to 3, following the 2 that RobotTab2Fragment posts after
 * sending the order.
 */
package com.norleria.tuantuancar.ui.fragment.query.robot

import android.os.Bundle
import com.norleria.tuantuancar.app.detectViewModel
import com.norleria.tuantuancar.app.eventViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentRobotTab3Binding
import com.norleria.tuantuancar.viewmodel.DiagnosisInputViewModel

class RobotTab3Fragment: BaseFragment<DiagnosisInputViewModel, FragmentRobotTab3Binding>() {
    override fun isLazyLoadEnabled(): Boolean = false

    override fun createObserver() {}

    override fun initView(savedInstanceState: Bundle?) {
        binding.listener = StepActions()
        binding.model = detectViewModel()
    }

    inner class StepActions {
        fun advanceToStep() {
            eventViewModel().vehicleSeries.value = 3
        }
    }
}
