package com.norleria.tuantuancar.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

/**
 * 车辆信息实体
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class WeibaoCarInfo(
    var brand_icon: String?,//品牌图标

    var pay_price: String?,
    var price: Double,//价格
    var brand_name: String?,//品牌
    var image_url: String?,//车型封面
    var model_name: String?,//车型名称
    var series_name: String?,//系列名称
    var register_date: String?,//上牌日
    var license_plate: String?,//车牌号
    var vin: String?,//车架号
    var similar_vehicles: ArrayList<SelectedCarInfo>//相似车辆
) : Parcelable
