/*
 * Parcelable shipping-address record with two helpers that join its region fields into display
 * strings without separators.
 */
package com.norleria.tuantuancar.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 地址
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class AddressBean(
    val address: String,
    val area: String,
    val city: String,
    val created_at: String,
    val id: Int,
    val is_default: Int,
    val mobile: String,
    val name: String,
    val province: String,
    val updated_at: String,
    val user_id: Int
) : Parcelable {

    /**
     * With province "A", city "B", area "C" and address "D", this returns "ABCD", and
     * province2Area returns "ABC".
     */
    fun getFullAddress(): String {
        return "$province$city$area$address"
    }

    val province2Area: String get() {
        return "$province$city$area"
    }


}
