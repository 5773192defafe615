/*
 * Empty view model that holds no state and adds nothing to BaseViewModel.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel

class DiagnosisInputViewModel : BaseViewModel() {

}
