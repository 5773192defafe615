package com.norleria.tuantuancar.data.model.bean

import com.jallalor.mds.sdk.httpbean.VehicleData

/**
 * 车身数据model
 */

data class CarInfo (
     val brand: String?,
     val capacity: String?,
     val manufacture_date: String?,
     val model: String?,
     val motor_model: String?,
     val power: String?,
     val vin: String?,
     val voltage: String?,
     val brand_name: String?,
     val series_name: String?,
     val model_name: String?,
     var path: String?,
     var image_url: String?,
     var vehicle_data: VehicleData?,
     var jbt_vehicle_list: List<CarSeriesResponse.Model.JbtVehicle>?
    )
