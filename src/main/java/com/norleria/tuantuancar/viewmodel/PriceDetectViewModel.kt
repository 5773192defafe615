/*
 * Declares an empty view model with no state or requests.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel

class PriceDetectViewModel: BaseViewModel()
