package com.norleria.tuantuancar.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Brand(
    @PrimaryKey(autoGenerate = true) @ColumnInfo var bid: Int?,
    @ColumnInfo var brand_icon: String?,
    @ColumnInfo var letters: String?,
    @ColumnInfo var models_count: Int,
    @ColumnInfo var series_count: Int,
    @ColumnInfo var isHot: Boolean = false,
    @ColumnInfo var brand_name: String?,
    @ColumnInfo var isOil: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a 0/1 flag marks whether bid is present
        val bid = bid
        if (bid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bid)
        }
        parcel.writeString(brand_icon)
        parcel.writeString(letters)
        parcel.writeInt(models_count)
        parcel.writeInt(series_count)
        // Booleans are written as 1 or 0 ints and read back as true for any nonzero value.
        parcel.writeInt(if (isHot) 1 else 0)
        parcel.writeString(brand_name)
        parcel.writeInt(if (isOil) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            // The flag int is read first, and on 0 no bid int follows, so bid becomes null and the
            // next read lands on brand_icon. For example, bid 42 is stored as 1 and then 42.
            return Brand(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }

}
