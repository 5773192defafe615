/*
 * Pairs a city name with its area names and supplies the city name as the picker view's display
 * text.
 */
package com.norleria.tuantuancar.data.model.bean

import com.contrarywind.interfaces.IPickerViewData

data class City(
    val areas: List<String>,
    val city: String
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return city
    }
}
