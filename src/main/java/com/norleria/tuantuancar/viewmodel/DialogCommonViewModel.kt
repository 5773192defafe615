/*
 * Empty view model with no state or methods beyond what BaseViewModel supplies.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel

class DialogCommonViewModel : BaseViewModel() {

}
