/*
 * Carries a message and a progress number, and flattens them into a Parcel as a string followed by
 * an int.
 */
package com.norleria.tuantuancar.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BleDetectInfo(
    var message: String = "",
    var progress: Int = 0,
) : Parcelable {


    companion object CREATOR : Parcelable.Creator<BleDetectInfo> {
        override fun createFromParcel(parcel: Parcel): BleDetectInfo {
            // Reads in the order they were written, and the !! throws if the message slot holds
            // null.
            return BleDetectInfo(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<BleDetectInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(progress)
    }
}
