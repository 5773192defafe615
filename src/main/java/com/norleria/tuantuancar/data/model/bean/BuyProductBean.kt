/*
 * Describes a titled list of SubProduct entries, plus a promotion flag that isNotShowPromote turns
 * into a yes/no answer. Only SubProduct is Parcelable. Its writeToParcel flattens it field by
 * field, and its Creator rebuilds it by reading the same fields in the same order, so a change to
 * one side must be mirrored in the other. Nullable Ints travel as a 0/1 presence flag, followed by
 * the value only when present.
 */
package com.norleria.tuantuancar.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class BuyProductBean(
    var has_promotion: Int?,
    var list: List<SubProduct>?,
    var title: String?
) {
    /**
     * Because the elvis operator binds tighter than !=, this reads as (has_promotion ?: 0) != 1.
     * So null, 0 or 2 give true, and only exactly 1 gives false.
     */
    fun isNotShowPromote(): Boolean {
        return has_promotion == null || has_promotion ?: 0 != 1
    }

    @SuppressLint("ParcelCreator")
    data class SubProduct(
        var count: Int?,
        var product_id: Int?,
        var desc: String?,
        var member_type: Int?,
        var price: Double,
        var pay_price: Double,
        var sub_title: String?,
        var title: String?,
        var discount: String?,
        var with_device: Int?
    ) : Parcelable {
        // 价格是否为 499
        val is499: Boolean
            get() {
                // toInt truncates toward zero, so 499.0 and 499.9 both count as 499, while 498.99
                // does not.
                return price?.toInt() == 499
            }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This order is the parcel layout: count, product_id, desc, member_type, price, pay_price,
         * sub_title, title, discount, with_device. For example, count = 3 writes 1 then 3, and
         * count = null writes only 0. The Doubles are non-null and are written bare, and
         * writeString accepts null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if(count == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(count!!)
            }
            if(product_id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(product_id!!)
            }
            parcel.writeString(desc)
            if(member_type == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(member_type!!)
            }
            parcel.writeDouble(price)
            parcel.writeDouble(pay_price)
            parcel.writeString(sub_title)
            parcel.writeString(title)
            parcel.writeString(discount)
            if(with_device == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(with_device!!)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubProduct> = Creator()
        }

        class Creator : Parcelable.Creator<SubProduct> {
            override fun createFromParcel(parcel: Parcel): SubProduct {
                // Each nullable Int is read as a flag, and its value is read only when the flag is
                // non-zero. Arguments follow the constructor's order, which matches writeToParcel.
                return SubProduct(
                    parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if(it == 0) null else parcel.readInt() }
                )
            }

            override fun newArray(size: Int): Array<SubProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
