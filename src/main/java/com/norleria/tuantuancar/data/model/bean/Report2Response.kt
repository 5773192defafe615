package com.norleria.tuantuancar.data.model.bean

/**
 * Every section is nullable except mileage_comparison, so building this object always needs a
 * MileageComparison, even when the other sections are absent.
 */
data class Report2Response(
    var battery_consumption: BatteryConsumption?,
    var battery_health: BatteryHealth?,
    var battery_info: BatteryInfo?,
    var battery_state: BatteryState?,
    var battery_temperature: BatteryTemperature?,
    var battery_voltage: BatteryVoltage?,
    var capacity: Capacity?,
    var endurance: Endurance?,
    var ordernumber: String?,
    var overview: Overview?,
    var vehicle_data: VehicleData?,
    var vehicle_info: VehicleInfo?,
    var warranty: Warranty?,
    var mileage_comparison: MileageComparison,
) {

    /**
     * The min and max bounds are non-null Doubles, but stat_percentage is a nullable String and
     * must be handled as text, not as a number.
     */
    data class BatteryConsumption(
        var max_battery_consumption: Double,
        var max_fuel_consumption: Double,
        var min_battery_consumption: Double,
        var min_fuel_consumption: Double,
        var stat_percentage: String?,
    )

    /**
     * Only cur is an Int; every other field is a Double.
     */
    data class BatteryDecayCurve(
        var capacity: Double,
        var cur: Int,
        var endurance: Double,
        var mileage: Double,
        var remain_percent: Double,
    )

}
