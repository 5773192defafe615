package com.norleria.tuantuancar.data.model.bean

import i3.a_2

data class City(
    val areas: List<String>,
    val city: String
) : a_2 {
    /**
     * Only the city name is shown as picker text; areas are not included.
     */
    override fun getPickerViewText(): String {
        return city
    }
}
