package com.norleria.tuantuancar.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import com.jallalor.mds.sdk.httpbean.VehicleData

import kotlinx.parcelize.Parcelize

/**
 * 车系列表数据bean
 */

@SuppressLint("ParcelCreator")
@Parcelize
data class CarSeriesBean(
    var models: List<Model?>?,
    var series_name: String?
) : Parcelable {

    /**
     * 车型数据
     */
    @Parcelize
    data class Model(
        var model_name: String?,
        var model_no: String?,
        var path: String?,
        var vehicle_data: VehicleData
    ) : Parcelable
}
