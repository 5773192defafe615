/*
 * The page under ReportFragment's "出险" tab; its only override, getListType, returns 12.
 */
package com.norleria.tuantuancar.ui.fragment.report

import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.tuantuancar.databinding.FragmentReportHistoryBinding

class ReportHistoryCXFragment : ReportBaseHistoryFragment<BaseViewModel, FragmentReportHistoryBinding>() {

    override fun getListType(): Int {
        return 12
    }
}
