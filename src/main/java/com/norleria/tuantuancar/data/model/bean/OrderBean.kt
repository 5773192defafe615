/*
 * Serializes order parameters, including nested vehicle dimensions, to and from an Android Parcel.
 * Each nullable number is written as a 0/1 presence flag, followed by its value only when present.
 * The creator reads fields back in exactly the write order and finishes with the nested
 * VehicleData read from the same parcel. Adding or reordering a field therefore means changing
 * writeToParcel and createFromParcel together.
 */
package com.norleria.tuantuancar.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 下单参数
 *
 * @property ordernumber 订单号
 * @property price  本次支付全款
 * @property need_pay  是否需要支付  2.若不需要支付，则返回1。若需要支付，返回0
 */
@SuppressLint("ParcelCreator")
data class OrderBean(
    var member_type: Int?,
    var ordernumber: String?,
    var price: Double?,
    var pay_price: Double?,
    var user_id: Int?,
    var need_pay: Int = 1,
    var total_fee: Double,
    var vehicle_data: VehicleData
) : Parcelable {

    /**
     * Its seven Int dimensions are not nullable, so they are written and read in declaration order
     * with no presence flags.
     */
    data class VehicleData(
        var front_track: Int, var height: Int,
        var length: Int, var min_ground_clearance: Int,
        var rear_track: Int, var wheelbase: Int,
        var width: Int
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(front_track)
                writeInt(height)
                writeInt(length)
                writeInt(min_ground_clearance)
                writeInt(rear_track)
                writeInt(wheelbase)
                writeInt(width)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<VehicleData> {
                // Constructor arguments are filled by position, so the seven readInt calls must
                // stay in the same order as the writes in writeToParcel.
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    VehicleData(
                        readInt(), readInt(), readInt(),
                        readInt(), readInt(), readInt(), readInt()
                    )
                }

                override fun newArray(size: Int): Array<VehicleData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * For example, member_type null and price 12.5 write 0, then the order number string, then 1
     * and 12.5, and so on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Int
            if (member_type == null) writeInt(0)
            else {
                // A flag of 1 tells the reader that a value follows; after a 0 nothing else is
                // written for that field.
                writeInt(1)
                writeInt(member_type!!)
            }

            // String
            writeString(ordernumber)

            // Double
            if (price == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(price!!)
            }

            // Double
            if (pay_price == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(pay_price!!)
            }

            // Int
            if (user_id == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(user_id!!)
            }

            // need_pay and total_fee are non-null, so they are written directly without a flag.
            writeInt(need_pay)
            writeDouble(total_fee)
            // The nested object appends its fields to this same parcel, so the reader must call
            // VehicleData.CREATOR at exactly this position.
            vehicle_data.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderBean> {
            override fun createFromParcel(parcel: Parcel): OrderBean = with(parcel) {
                // Each conditional reads the flag first and reads the value only when the flag is
                // nonzero. Kotlin evaluates arguments left to right, which keeps the reads aligned
                // with the writes.
                OrderBean(
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readInt(),
                    readInt(), readDouble(),
                    VehicleData.CREATOR.createFromParcel(this)
                )
            }

            // Returns a null-filled array of the requested size.
            override fun newArray(size: Int): Array<OrderBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
