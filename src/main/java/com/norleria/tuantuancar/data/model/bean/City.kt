package com.norleria.tuantuancar.data.model.bean

import picker.PickerViewData

data class City(
    val areas: List<String>,
    val city: String
) : PickerViewData {
    /**
     * Only the city name is shown as picker text; areas are not included.
     */
    override fun getPickerViewText(): String {
        return city
    }
}
