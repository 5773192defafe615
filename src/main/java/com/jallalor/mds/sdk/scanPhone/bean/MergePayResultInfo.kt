/*
 * Holds a merge-pay result with an optional list of Parcelable QR code entries and moves it across
 * Parcels. The list is written as a presence flag, then a size, then each item through
 * writeParcelable, and the Parcel constructor reads that same sequence back.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import android.os.Parcel
import android.os.Parcelable

data class MergePayResultInfo (
    val payResult: String,
    val checkType: Int,
    val qrCodes: List<Parcelable?>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<Parcelable?>(size).apply {
                repeat(size) {
                    // Element classes are resolved with this class's loader, and null items
                    // written by writeParcelable come back as null.
                    add(parcel.readParcelable(MergePayResultInfo::class.java.classLoader))
                }
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payResult)
        dest.writeInt(checkType)
        if (qrCodes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(qrCodes.size)
            qrCodes.forEach {
                dest.writeParcelable(it, flags)
            }
        }
    }

    /**
     * 独立可实例的Parcelable.Creator
     */
    class ParcelCreator : Parcelable.Creator<MergePayResultInfo> {
        override fun createFromParcel(source: Parcel): MergePayResultInfo {
            return MergePayResultInfo(source)
        }

        override fun newArray(size: Int): Array<MergePayResultInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * CREATOR必须定义为静态字段
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MergePayResultInfo> = ParcelCreator()
    }
}
