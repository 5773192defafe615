/*
 * Holds one report record; every field is nullable, so callers must null-check each value.
 */
package com.norleria.tuantuancar.data.model.bean

data class WeibaoReportBean(

    var ordernumber: String?,
    var pay_status: Int?,
    var price: Double?,
    var report_type: String?,
    var result: String?,
    var user_id: Int?,
    var vehicle_data: String?,
    var vin: String?

)
