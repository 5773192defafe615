/*
 * Holds one vehicle's registration details along with its price, capacity, charging values,
 * vehicle data and related vehicle list. getCarName derives a display name from the three name
 * fields, falling back from the most specific name to the least.
 */
package com.norleria.tuantuancar.data.model.bean

import android.text.TextUtils
import com.jallalor.mds.sdk.httpbean.VehicleData

data class DriveCardResponse(
        var Address: String?,
        var EngineNo: String?,
        var IssueDate: String?,
        var Model: String?,
        var Owner: String?,
        var PlateNo: String?,
        var RegisterDate: String?,
        var Seal: String?,
        var price: Int,
        var capacity: Float,
        var UseCharacter: String?,
        var fast_charge: String?,
        var slow_charge: String?,
        var VehicleType: String?,
        var Vin: String?,
        var path: String?,
        var brand_name: String? = "",
        var series_name: String? = "",
        var model_name: String? = "",
        var image_url: String?,
        var vehicle_data: VehicleData,
        var jbt_vehicle_list: List<CarSeriesResponse.Model.JbtVehicle>?
) {
/**
 * Returns model_name if it is non-empty, else series_name, else brand_name. For example, with
 * model_name "" and series_name "S1", the result is "S1".
 */
fun getCarName(): String {
        // TextUtils.isEmpty is true for both null and "", so the !! below only runs on a non-empty
        // value.
        return if (!TextUtils.isEmpty(model_name)) {
                model_name!!
        } else {
                if (!TextUtils.isEmpty(series_name)) {
                        series_name!!
                } else {
                        // An empty brand_name is returned as it is, and a null one becomes "", so
                        // the result is never null.
                        brand_name ?: ""
                }
        }
}

}
