package com.norleria.tuantuancar.data.model.bean

import i3.a_2

data class ProvinceBean(
    val cities: List<City>,
    val province: String
): a_2 {
    /**
     * The picker shows only the province name. cities is not part of this text.
     */
    override fun getPickerViewText(): String {
        return province
    }

}
