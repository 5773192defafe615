/*
 * Holds a platform's URL, name and color int, as the comment below says, and passes them through
 * Parcels in the order url, name, color.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import android.os.Parcel
import android.os.Parcelable

//每个平台的HOME_URL、平台名称、主题色
class PlatformUrl(
    val url: String,
    val name: String,
    val color: Int
) : Parcelable {
    /**
     * Must read in the same order as writeToParcel, and a null string throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(name)
        dest.writeInt(color)
    }

    /**
     * 独立可实例的Parcelable.Creator
     */
    class ParcelCreator : Parcelable.Creator<PlatformUrl> {
        override fun createFromParcel(source: Parcel): PlatformUrl {
            return PlatformUrl(source)
        }

        override fun newArray(size: Int): Array<PlatformUrl?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * CREATOR必须定义为静态字段
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformUrl> = ParcelCreator()
    }
}
