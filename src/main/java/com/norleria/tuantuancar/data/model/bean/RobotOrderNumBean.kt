/*
 * Holds an order number and vehicle dimensions, wrapped with a type field that defaults to "107".
 */
package com.norleria.tuantuancar.data.model.bean

data class RobotOrderNumBean(var data: Data, var type: String = "107") {
    data class Data(
        var order_number: String,
        var front_track: Int,
        var height: Int,
        var length: Int,
        var min_ground_clearance: Int,
        var rear_track: Int,
        var wheelbase: Int,
        var width: Int
    )
}
