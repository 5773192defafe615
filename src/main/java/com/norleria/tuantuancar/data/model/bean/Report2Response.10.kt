package com.norleria.tuantuancar.data.model.bean

class Report2Response {

    var warranty: Warranty? = null

    /**
     * Snake_case property names mirror the payload keys, so renaming them changes how the bean
     * maps.
     */
    data class VehicleInfo(
        var brand: String?,
        var fuel_consumption: String?,
        var icon: String?,
        var is_hybrid_engine: Int,
        var mileage: Int,
        var model: String?,
        var pure_endurance: String?,
        var reference_price: String?,
        var series: String?,
        var vehicle_usage: String?,
        var vin: String?,
        var year: String?
    )

    /**
     * battery_cell and battery_pack share the BatteryCell shape and are non-null, unlike the
     * lists. Whether general_renewal_standards or renewal_standards applies is left to readers of
     * is_general_standard.
     */
    data class Warranty(
        var battery_cell: BatteryCell,
        var battery_pack: BatteryCell,
        var renewal_standards: List<RenewalStandard>?,
        var warranty: String?,
        var is_general_standard: Boolean,
        var general_renewal_standards: List<GeneralRenewalStandard>?,
        var warranty_type: String?
    ) {

        /**
         * remain_percent is a non-null Double, so it defaults to no value and must be supplied;
         * the other fields are kept as strings.
         */
        data class BatteryCell(
            var remain_mileage: String?,
            var remain_percent: Double,
            var remain_time: String?
        )

        data class GeneralRenewalStandard(
            var title: String?,
            var standards: List<RenewalStandard>?
        )

        data class RenewalStandard(
            var mileage: String?,
            var reduction: String?
        )
    }

}
