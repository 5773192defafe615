/*
 * Parcelable holder for a single nullable order_string, passable between Android components.
 */
package com.norleria.tuantuancar.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class AliPayInfo(
    val order_string: String?
) : Parcelable
