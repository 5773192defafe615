/*
 * A province and its cities, usable as a picker item through IPickerViewData.
 */
package com.norleria.tuantuancar.data.model.bean

import com.contrarywind.interfaces.IPickerViewData

data class ProvinceBean(
    val cities: List<City>,
    val province: String
): IPickerViewData {
    /**
     * The province name is this item's picker label.
     */
    override fun getPickerViewText(): String {
        return province
    }

}
