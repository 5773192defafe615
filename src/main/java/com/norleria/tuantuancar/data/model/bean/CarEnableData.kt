/*
 * Carries three nullable strings and makes them Parcelable. writeToParcel and
 * Creator.createFromParcel handle title, content and button_text in that same order, and the two
 * must stay in step.
 */
package com.norleria.tuantuancar.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CarEnableData(
    val title: String?,
    val content: String?,
    val button_text: String?
) : Parcelable {

    /**
     * writeString accepts null and readString returns it, so null fields survive the round trip
     * without a presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(button_text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarEnableData> = Creator()
    }

    class Creator : Parcelable.Creator<CarEnableData> {
        override fun createFromParcel(parcel: Parcel): CarEnableData {
            return CarEnableData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CarEnableData?> {
            return arrayOfNulls(size)
        }
    }
}
