package com.norleria.tuantuancar.data.model.bean

class Report2Response {
    /**
     * All four properties are private with no accessors shown, so they start null and stay null
     * unless set by reflection.
     */
    private var capacity: Capacity? = null
    private var endurance: Endurance? = null
    private var vehicle_data: VehicleData? = null
    private var warranty: Warranty? = null

    /**
     * Every field is a nullable String except vehicle_data, which is non-null, so constructing
     * this class requires a VehicleInfo.
     */
    data class VehicleData(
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
        var vehicle_data: VehicleInfo,
        var warranty: String?,
        var warranty_type: String?
    )
}
