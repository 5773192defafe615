/*
 * Holds four values, capacity, cur, endurance and mileage, as one mutable record.
 */
package com.norleria.tuantuancar.data.model.bean

data class MileageCapCurve(
    var capacity: Double,
    var cur: Int,
    var endurance: Double,
    var mileage: Double
)
