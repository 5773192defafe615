/*
 * The page under ReportFragment's "车型" tab; its only override, getListType, returns 14.
 */
package com.norleria.tuantuancar.ui.fragment.report

import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.tuantuancar.databinding.FragmentReportHistoryBinding

class ReportHistoryVinFragment : ReportBaseHistoryFragment<BaseViewModel, FragmentReportHistoryBinding>() {

    override fun getListType(): Int {
        return 14
    }
}
