/*
 * An order record with nullable and non-null fields that Android can pass between components as a
 * Parcelable, plus three display properties that replace the product data with fixed text when
 * source is "first_register". writeToParcel writes every field in one fixed order, putting a 1/0
 * presence marker before each nullable Int, the Double price and the nested product.
 * Creator.createFromParcel reads the fields back in the same order and turns a 0 marker into null.
 * The companion CREATOR field is what the platform looks up to rebuild instances.
 */
package com.norleria.tuantuancar.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PayOrder(
        var activate_status: Int?,
        var created_at: String?,
        var id: Int?,
        var member_type: Int?,
        var notify_time: String?,
        var order_id: Int?,
        var order_sn: String?,
        var ordernumber: String?,
        var pay_status: Int?,
        private val price: Double?,
        var trade_no: String?,
        var updated_at: String?,
        var user_id: Int?,
        var product: BuyProductBean.SubProduct?,
        var pay_channel: String?,
        var source: String?,
        var remain: Int,
        var refund_status: Int,
        var user_address_id: Long,
        var send_express: Int?,
        val activate_time: String?,
        val amount: Int,
        val cost: Int,
        val expire_time: String,
        val express_company: String?,
        val express_no: String?,
        val pay_price: Int,
        val send_express_time: String,
        val sn: String
) :Parcelable{
    /**
     * Returns empty text for first_register orders; otherwise returns price.toString(), so a price
     * of 12.5 gives "12.5".
     */
    val activePrice: String
        get() = if (source == "first_register") "" else price.toString()

    /**
     * For first_register orders this returns a fixed trial-card label; otherwise it returns the
     * product title, or empty text when the product or its title is null.
     */
    val title: String
        get() = if (source == "first_register") "60天会员体验卡" else (product?.title ?: "")

    val subTitle: String
        get() = if (source == "first_register") "60天会员体验" else (product?.sub_title ?: "")

    /**
     * Returns 0 to mark that the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel exactly, so a
     * field added in one place must be added at the same position in the other. A nullable Int
     * such as activate_status = 3 is written as the two ints 1, 3, while null is written as a
     * single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The run block returns the Unit from writeInt, which is non-null, so the elvis branch
        // runs only when the field itself is null.
        activate_status?.run {
            parcel.writeInt(1)
            parcel.writeInt(activate_status!!)
        }?: parcel.writeInt(0)
        parcel.writeString(created_at)
        id?.run {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }?: parcel.writeInt(0)
        member_type?.run {
            parcel.writeInt(1)
            parcel.writeInt(member_type!!)
        }?: parcel.writeInt(0)
        parcel.writeString(notify_time)
        order_id?.run {
            parcel.writeInt(1)
            parcel.writeInt(order_id!!)
        }?: parcel.writeInt(0)
        parcel.writeString(order_sn)
        parcel.writeString(ordernumber)
        pay_status?.run {
            parcel.writeInt(1)
            parcel.writeInt(pay_status!!)
        }?: parcel.writeInt(0)
        price?.run {
            parcel.writeInt(1)
            parcel.writeDouble(price!!)
        }?: parcel.writeInt(0)
        parcel.writeString(trade_no)
        parcel.writeString(updated_at)
        user_id?.run {
            parcel.writeInt(1)
            parcel.writeInt(user_id!!)
        }?: parcel.writeInt(0)
        // The nested product writes its own fields, and their layout must match what
        // BuyProductBean.SubProduct.CREATOR reads back.
        product?.run {
            parcel.writeInt(1)
            product?.writeToParcel(parcel,flags)
        }?: parcel.writeInt(0)
        parcel.writeString(pay_channel)
        parcel.writeString(source)
        // Non-null Int and Long fields are written without a marker.
        parcel.writeInt(remain)
        parcel.writeInt(refund_status)
        parcel.writeLong(user_address_id)
        send_express?.run {
            parcel.writeInt(1)
            parcel.writeInt(send_express!!)
        }?: parcel.writeInt(0)
        // Strings take no marker because writeString accepts null and readString returns it.
        parcel.writeString(activate_time)
        parcel.writeInt(amount)
        parcel.writeInt(cost)
        parcel.writeString(expire_time)
        parcel.writeString(express_company)
        parcel.writeString(express_no)
        parcel.writeInt(pay_price)
        parcel.writeString(send_express_time)
        parcel.writeString(sn)
    }

    class Creator : Parcelable.Creator<PayOrder> {
        override fun createFromParcel(parcel: Parcel): PayOrder {
            // Kotlin evaluates these named arguments in the order they appear, so the reads follow
            // the write order. Each marker read happens first, and the second readInt runs only
            // when the marker is nonzero. The !! on expire_time, send_express_time and sn makes a
            // null string there throw a NullPointerException.
            return PayOrder(
                    activate_status = parcel?.let {  if (it.readInt()==0) null else it.readInt() },
                    created_at = parcel?.readString(),
                    id = parcel?.let {  if (it.readInt()==0)null else it.readInt() },
                    member_type = parcel?.let {
                        if (it.readInt()==0)null else it.readInt()},
                    notify_time = parcel?.readString(),
                    order_id = parcel?.let {
                        if (it.readInt()==0)null else it.readInt()},
                    order_sn = parcel?.readString(),
                    ordernumber = parcel?.readString(),
                    pay_status = parcel?.let {
                        if (it.readInt()==0)null else it.readInt()},
                    price = parcel?.let {
                        if (it.readInt()==0)null else it.readDouble()},
                    trade_no = parcel?.readString(),
                    updated_at = parcel?.readString(),
                    user_id = parcel?.let {
                        if (it.readInt()==0)null else it.readInt()},
                    product = parcel?.let {  if (it.readInt()==0)null else BuyProductBean.SubProduct.CREATOR.createFromParcel(it) },
                    pay_channel = parcel?.readString(),
                    source = parcel?.readString(),
                    remain = parcel!!.readInt(),
                    refund_status = parcel.readInt(),
                    user_address_id = parcel.readLong(),
                    send_express = parcel?.let {
                        if (it.readInt()==0)null else it.readInt()},
                    activate_time = parcel?.readString(),
                    amount = parcel?.readInt()!!,
                    cost = parcel.readInt(),
                    expire_time = parcel.readString()!!,
                    express_company = parcel.readString(),
                    express_no = parcel.readString(),
                    pay_price = parcel.readInt(),
                    send_express_time = parcel.readString()!!,
                    sn = parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PayOrder?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayOrder> = Creator()
    }

}
