package com.norleria.tuantuancar.data.model.bean

/**
 * All fields are private with no accessors, so they can only be filled by reflection-based
 * parsing; every one is nullable so a missing key leaves it null.
 */
class Report2Response {
    private var status: String? = null
    private var query_id: String? = null
    private var car_phone: String? = null
    private var sn: String? = null
    private var create_date: String? = null
    private var category: String? = null
    private var capacity: Capacity? = null
    private var query_url: String? = null
    private var detail_url: String? = null


    /**
     * Capacity declares no fields, so it holds no data; the charge types are only nested type
     * declarations.
     */
    class Capacity{

        /**
         * Every value here is a String, so numeric ranges must be parsed by callers.
         */
        data class SlowChargeCapacity (var max_capacity: String?,
                                  var max_endurance: String?,
                                  var max_mileage: String?,
                                  var min_capacity: String?,
                                  var min_endurance: String?,
                                  var min_mileage: String?,
                                  var suggestion: String?)

        data class FastChargeCapacity (var max_capacity: String?,
                                  var max_endurance: String?,
                                  var max_mileage: String?,
                                  var min_capacity: String?,
                                  var min_endurance: String?,
                                  var min_mileage: String?,
                                  var suggestion: String?)
    }
}
