package com.norleria.tuantuancar.data.model.bean

/**
 * Holds the nested data classes for a report payload; the container itself has no state, so the
 * nested types are only reached through this name.
 */
class Report2Response {

    /**
     * Flag fields are Int rather than Boolean, matching the payload's numeric encoding.
     */
    data class BatteryState(
        var capacity_remain_percent: Double,
        var internal_resistance: Double,
        var is_first_owner: Int,
        var mileage: Int,
        var purchase_period: String?,
        var purchase_year: Int,
        var purchase_month: Int,
        var self_discharge: Double,
        var temperature: Double,
        var vehicle_usage: String?,
        var voltage: Double,
        var is_commerial_vehicle: Int
    )

    data class BatteryTemperature(
        var highest_temperature: String?,
        var lowest_temperature: String?,
        var normal_battery_temperature: Int,
        var normal_temperature_rate: String?,
        var single_temperature_list: List<SingleItemData>?,
        var total_battery_temperature: Int,
        var unnormal_temperature_list: List<SingleItemData>?
    )
}
