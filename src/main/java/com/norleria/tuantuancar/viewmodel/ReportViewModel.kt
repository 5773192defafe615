/*
 * Declares an empty view model; all its behaviour comes from BaseViewModel.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel

class ReportViewModel : BaseViewModel() {



}
