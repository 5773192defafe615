/*
 * Holds one sub-account record and lets it move through an Android Parcel. writeToParcel writes
 * the four fields in declaration order, and the nested Creator, exposed as CREATOR, reads them
 * back in that same order.
 */
package com.norleria.tuantuancar.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SubAccountBean(
    var created_at: String,
    var dealer: String,
    var id: Int,
    var mobile: String
) : Parcelable {
    class Creator : Parcelable.Creator<SubAccountBean> {
        override fun createFromParcel(parcel: Parcel): SubAccountBean {
            // Reads must match writeToParcel's order: string, string, int, string. The !! makes a
            // null string in the parcel throw instead of building a bean.
            return SubAccountBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override  fun newArray(size: Int): Array<SubAccountBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubAccountBean> = Creator()
    }

    override  fun describeContents(): Int {
        return 0
    }

    override  fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeString(dealer)
        parcel.writeInt(id)
        parcel.writeString(mobile)
    }
}
