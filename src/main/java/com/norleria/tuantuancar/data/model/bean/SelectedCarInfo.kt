/*
 * Describes a chosen car (brand, series, model, year and two prices) and moves it across Parcel
 * boundaries by hand. writeToParcel and CREATOR.createFromParcel must handle the same six fields
 * in the same order.
 */
package com.norleria.tuantuancar.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SelectedCarInfo(
    var brand_name: String?,
    var series_name: String?,
    var model_name: String?,
    var year: String = "",
    var pay_price: Double = 0.0,
    var price: Double = 0.0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes four strings, then two doubles; any reordering must be mirrored in createFromParcel,
     * or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand_name)
        parcel.writeString(series_name)
        parcel.writeString(model_name)
        parcel.writeString(year)
        parcel.writeDouble(pay_price)
        parcel.writeDouble(price)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectedCarInfo> {
            override fun createFromParcel(source: Parcel): SelectedCarInfo {
                return SelectedCarInfo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readDouble(),
                    source.readDouble()
                )
            }

            override fun newArray(size: Int): Array<SelectedCarInfo?> {
                return arrayOfNulls(size)
            }

        }
    }
}
