/*
 * Carries three float amounts between components as a Parcelable. writeToParcel and
 * createFromParcel use positional floats, so both must keep the order amount, withdraw_amount,
 * cost_amount.
 */
package com.norleria.jetpackmvvm.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PaymentAccount(
    var amount: Float,
    var withdraw_amount: Float,
    var cost_amount: Float
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(amount)
        parcel.writeFloat(withdraw_amount)
        parcel.writeFloat(cost_amount)
    }

    companion object CREATOR : Parcelable.Creator<PaymentAccount> {
        override fun createFromParcel(parcel: Parcel): PaymentAccount {
            // Reads the floats in write order. Swapping two reads would silently swap those
            // fields, since a Parcel holds no field names.
            return PaymentAccount(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<PaymentAccount?> {
            return arrayOfNulls(size)
        }
    }
}
