/*
 * Holds one coupon record, with its price and dates kept as strings, and lets it travel between
 * Android components as a Parcelable. writeToParcel writes the fourteen fields in declaration
 * order, and Creator.createFromParcel reads them back in that same order with matching types, so
 * the two lists must change together. The price helpers turn the price string into a number and
 * fall back to zero.
 */
package com.norleria.tuantuancar.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class CouponBean(
    var content: String,
    var coupon_status: Int,
    var created_at: String,
    var end_date: String,
    var id: String,
    var order_type: String?,
    var ordernumber: String,
    var price: String,
    var report_type: Int,
    var start_date: String,
    var title: String,
    var unit: String,
    var updated_at: String,
    var user_id: Int
) : Parcelable {


    fun isMemberType(): Boolean {
        // The literal sits on the left, so a null order_type gives false.
        return "member" == order_type
    }

    fun getPriceDouble(): Double {
        // A price that cannot be parsed gives 0.0 instead of throwing, e.g. "12.5" gives 12.5 and
        // "abc" gives 0.0.
        return try {
            price.toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    fun getPriceFloat(): Float {
        return try {
            price.toFloat()
        } catch (e: Exception) {
            0.0f
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponBean> = Creator()
    }

    class Creator : Parcelable.Creator<CouponBean> {
        override fun createFromParcel(parcel: Parcel): CouponBean {
            // Every string except order_type is force-unwrapped, so a null read for any of them
            // throws here.
            return CouponBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CouponBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeInt(coupon_status)
        parcel.writeString(created_at)
        parcel.writeString(end_date)
        parcel.writeString(id)
        // order_type may be null; it is the only field the reader does not unwrap.
        parcel.writeString(order_type)
        parcel.writeString(ordernumber)
        parcel.writeString(price)
        parcel.writeInt(report_type)
        parcel.writeString(start_date)
        parcel.writeString(title)
        parcel.writeString(unit)
        parcel.writeString(updated_at)
        parcel.writeInt(user_id)
    }

    override fun describeContents(): Int {
        return 0
    }
}
