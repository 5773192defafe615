/*
 * Wraps a VehicleData with an optional letters tag so both travel as one Serializable value.
 */
package com.norleria.tuantuancar.data.model.bean

import com.jallalor.mds.sdk.httpbean.VehicleData

import java.io.Serializable

data class VehicleDataWapper(var vehicleData: VehicleData, var letters: String?) : Serializable {
    /**
     * True only when letters is exactly "常"; null gives false.
     */
    fun isChang(): Boolean {
        return "常".equals(letters);
    }
}
