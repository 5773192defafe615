/*
 * Holds a car series with its models, and each model's list of scanned vehicle records, as Room
 * entities that are also Parcelable so the whole tree can be passed between Android components.
 * Each level writes its fields in a fixed order, and its parcel constructor reads them back in
 * exactly that order. Nested levels hand off to the child's writeToParcel and CREATOR. Any change
 * to one side must be mirrored on the other, or every later field is misread.
 */
package com.norleria.tuantuancar.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jallalor.mds.sdk.httpbean.VehicleData

@Entity
data class CarSeriesResponse(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    var id: Int?,
    @ColumnInfo
    var models: List<Model>,
    @ColumnInfo
    var series_name: String
) : Parcelable {
    @Entity
    data class Model(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo
        var id: Int?,
        @ColumnInfo
        var jbt_vehicle_list: List<JbtVehicle?>?,
        @ColumnInfo
        var model_name: String,
        var pay_price: Double,
        var price: Double
    ) : Parcelable {
        /**
         * True when the vehicle list is null or has no entries; a list holding only nulls, such as
         * [null], still counts as supported because its size is 1.
         */
        val isUnSupportDetect: Boolean
            get() = jbt_vehicle_list.isNullOrEmpty()

        /**
         * Reads in the same order writeToParcel writes; for each nullable field the first readInt
         * is the presence flag, so a flag of 0 means the value itself was never written and is not
         * read.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.createTypedArrayList(
                JbtVehicle.CREATOR
            ),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A presence flag precedes the nullable id
            val id = this.id
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            // After the outer presence flag, the list is written as its size followed by a 0/1
            // flag and body per element, which is the layout createTypedArrayList reads back, so
            // null entries survive the round trip.
            if (jbt_vehicle_list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(jbt_vehicle_list!!.size)
                for (vehicle in jbt_vehicle_list!!) {
                    if (vehicle == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        vehicle.writeToParcel(parcel, flags)
                    }
                }
            }
            parcel.writeString(model_name)
            parcel.writeDouble(pay_price)
            parcel.writeDouble(price)
        }

        override fun describeContents(): Int {
            return 0
        }

        @Entity
        data class JbtVehicle(
            var path: String?,
            @ColumnInfo
            var voltage:Float,
            @ColumnInfo
            var scan_time:Long,
            @ColumnInfo
            var scan_num:Int,
            @ColumnInfo
            var vehicle_data: VehicleData
        ) : Parcelable {
            /**
             * Field order here must match writeToParcel; vehicle_data is read with this class's
             * loader and asserted non-null, which matches its non-null property type.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readFloat(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readParcelable<VehicleData>(JbtVehicle::class.java.classLoader)!!)

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(path)
                parcel.writeFloat(voltage)
                parcel.writeLong(scan_time)
                parcel.writeInt(scan_num)
                parcel.writeParcelable(vehicle_data, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<JbtVehicle> {
                override fun createFromParcel(parcel: Parcel): JbtVehicle {
                    return JbtVehicle(parcel)
                }

                override fun newArray(size: Int): Array<JbtVehicle?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Model> {
            override fun createFromParcel(parcel: Parcel): Model {
                return Model(parcel)
            }

            override fun newArray(size: Int): Array<Model?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        (mutableListOf<Model>().apply {
            val count = parcel.readInt()
            for(i in 0 until count){
                add(Model.createFromParcel(parcel))
            }
        }),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Size first, then each Model written inline, which mirrors the counting loop in the
        // parcel constructor above.
        parcel.writeInt(models.size)
        for(i in models){
            i.writeToParcel(parcel, flags)
        }
        parcel.writeString(series_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Parcel read calls rebuild a CarSeriesResponse through the parcel constructor; newArray
     * only allocates an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<CarSeriesResponse> {
        override fun createFromParcel(parcel: Parcel): CarSeriesResponse {
            return CarSeriesResponse(parcel)
        }

        override fun newArray(size: Int): Array<CarSeriesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
