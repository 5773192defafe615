/*
 * The first page in ReportFragment, titled "全部"; its only override, getListType, returns 0.
 */
package com.norleria.tuantuancar.ui.fragment.report

import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.tuantuancar.databinding.FragmentReportHistoryBinding

/**
 * 类描述：全部
 */


class ReportHistoryFragment : ReportBaseHistoryFragment<BaseViewModel, FragmentReportHistoryBinding>() {

    override fun getListType(): Int {
        return 0
    }
}
