package com.norleria.tuantuancar.data.model.bean

/**
 * Only overview and capacity are instance state; the nested data classes are just types scoped
 * under this response and are not fields of it.
 */
class Report2Response {
    var overview: Overview?=null
    data class MileageComparison (
        var comparison_result: String,
        var mileage: String,
        var obd_mileage: String,
        var soc_mileage: String
    )
    data class Overview (
        var capacity: Double,
        var healthy_status: String?,
        var internal_resistance: Double,
        var score: Double,
        var self_discharge: Double,
        var temperature: Double,
        var voltage: Double,
        var battery_capacity_reduce_percent: Double,
        var created_at: String?,
        var current_battery_capacity: String?,
        var current_endurance: String?,
        var driving_days: Int,
        var endurance_reduce_percent: Double,
        var mileage: Int,
        var score_desc: String?,
        var total_battery_capacity: Double,
        var total_endurance: Int,
        var warranty_status: String?
    )
    data class SingleItemData (
        var category: String?,
        var desc: String?,
        var detection: String?,
        var systemName: String?,
        var unit: Any,
        var level: Int,
        var value: String?
    )
    data class VehicleData (
        var battery_type: String?,
        var brand_name: String?,
        var capacity: String?,
        var endurance: String?,
        var energy_brand: String?,
        var energy_power: String?,
        var energy_type: String?,
        var fast_charge: String?,
        var fuel_consumption: String?,
        var model_name: String?,
        var model_no: String?,
        var path: String?,
        var power_consumption_per_100: String?,
        var price: String?,
        var pure_endurance: String?,
        var release_date: String?,
        var series_name: String?,
        var slow_charge: String?,
        var vehicle_data: VehicleDataDetail,
        var warranty: String?,
        var warranty_type: String?
    )
    /**
     * Declared after the nested classes but, like overview, a nullable property of the enclosing
     * response defaulting to null, so callers must null-check it.
     */
    var capacity: Capacity?=null
}
