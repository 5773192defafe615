/*
 * A ReportBaseHistoryFragment subclass whose only override, getListType, returns 3; everything
 * else is inherited.
 */
package com.norleria.tuantuancar.ui.fragment.report

import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.tuantuancar.databinding.FragmentReportHistoryBinding

/**
 * 类描述：电池包
 */


class ReportHistoryBatteryFragment : ReportBaseHistoryFragment<BaseViewModel, FragmentReportHistoryBinding>() {

    override fun getListType(): Int {
        return 3
    }
}
