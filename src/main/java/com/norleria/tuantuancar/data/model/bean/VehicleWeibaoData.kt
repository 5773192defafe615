/*
 * Carries a vehicle's brand, model, series, price, source, licence image URL and VIN through an
 * Android Parcel, with every field nullable. writeToParcel and the nested Creator must agree on
 * field order and on how the nullable price is encoded, or every field after it is read out of
 * place.
 */
package com.norleria.tuantuancar.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class VehicleWeibaoData(
    var brand_name: String?,
    var model_name: String?,
    var price: Double?,
    var series_name: String?,
    var source: String?,
    var vehicle_license_url: String?,
    var vin: String?
) : Parcelable {
    class Creator : Parcelable.Creator<VehicleWeibaoData> {
        override  fun createFromParcel(parcel: Parcel): VehicleWeibaoData {
            // Price is read as a flag int followed by an optional double. A flag of 0 yields null
            // and no double is consumed; any other flag reads the double that follows.
            return VehicleWeibaoData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override  fun newArray(size: Int): Array<VehicleWeibaoData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleWeibaoData> = Creator()
    }

    override  fun describeContents(): Int {
        return 0
    }

    override  fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand_name)
        parcel.writeString(model_name)
        // A Parcel has no null double, so a 0/1 flag goes first. For example, a price of 12.5
        // writes 1 then 12.5, while null writes only 0.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price!!)
        }
        parcel.writeString(series_name)
        parcel.writeString(source)
        parcel.writeString(vehicle_license_url)
        parcel.writeString(vin)
    }
}
