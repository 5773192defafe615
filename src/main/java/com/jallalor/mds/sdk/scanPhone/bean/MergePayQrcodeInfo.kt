/*
 * Holds the fields of a merge-pay QR code and moves them across Android Parcels. writeToParcel
 * writes five strings and then an int, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import android.os.Parcel
import android.os.Parcelable

data class MergePayQrcodeInfo(
    val type: String,
    val url: String,
    val function: String,
    val target: String,
    val data: String,
    val checkType: Int
) : Parcelable {
    /**
     * Reads must follow the write order exactly, and any null string throws a NullPointerException
     * through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(url)
        dest.writeString(function)
        dest.writeString(target)
        dest.writeString(data)
        dest.writeInt(checkType)
    }

    /**
     * 独立可实例的Parcelable.Creator
     */
    class ParcelCreator : Parcelable.Creator<MergePayQrcodeInfo> {
        override fun createFromParcel(source: Parcel): MergePayQrcodeInfo {
            return MergePayQrcodeInfo(source)
        }

        override fun newArray(size: Int): Array<MergePayQrcodeInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * CREATOR必须定义为静态字段
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MergePayQrcodeInfo> = ParcelCreator()
    }
}
