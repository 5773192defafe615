/*
 * Holds two nullable lists of nullable Brand values and a nullable Int, and makes the whole
 * structure Parcelable. writeToParcel and Creator.createFromParcel mirror each other. Each list is
 * written as a 0/1 flag, then its size, then a per-element 0/1 flag followed by that Brand's own
 * parcel data. The Int comes last as a flag plus value.
 */
package com.norleria.tuantuancar.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CarBrand(
    var brands: List<Brand?>?,
    var hot_brands: List<Brand?>?,
    var total_brands: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarBrand> = Creator()
    }

    class Creator : Parcelable.Creator<CarBrand> {
        override fun createFromParcel(parcel: Parcel): CarBrand {
            // Arguments are read in constructor order (brands, hot_brands, total_brands), matching
            // writeToParcel. Each present element is rebuilt by Brand.CREATOR, so it must consume
            // exactly what Brand.writeToParcel wrote.
            return CarBrand(
                if(parcel.readInt() == 0) null else
                parcel.run {
                    val count = readInt()
                    ArrayList<Brand?>(count).apply {
                        repeat(count) {
                            add(if(readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if(parcel.readInt() == 0) null else
                parcel.run {
                    val count = readInt()
                    ArrayList<Brand?>(count).apply {
                        repeat(count) {
                            add(if(readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { if(it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<CarBrand?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, brands = [b, null] writes 1, 2, 1, then b's fields, then 0. An empty list
     * writes 1, 0 and reads back as an empty list rather than null. Elements go through
     * writeToParcel directly, not writeParcelable, so no class name enters the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(brands == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brands!!.size)
            brands!!.forEach {
                if(it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        if(hot_brands == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hot_brands!!.size)
            hot_brands!!.forEach {
                if(it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        if(total_brands == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_brands!!)
        }
    }
}
