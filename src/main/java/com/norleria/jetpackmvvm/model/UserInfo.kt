/*
 * Holds a user's account record as a Parcelable, so it can be written into an Android Parcel and
 * rebuilt from one. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always be changed
 * together.
 */
package com.norleria.jetpackmvvm.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class UserInfo(
    var access_token: String,
    var avatar: String,
    var created_at: String,
    var dealer: String,
    var id: Int,
    var mobile: String,
    var name: String,
    var address_count: Int,
    var bind_device_count: Int,
    var bind_chassis_device_count: Int,
    var updated_at: String,
    var sub_account_count: String,
    var member_point: String,
    var member_reward: String

) : Parcelable {
    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Writes 14 values, with strings and ints mixed; the order of the calls is the layout, so, for
     * example, id is read fifth as an int. The flags argument is not used.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(access_token)
        out.writeString(avatar)
        out.writeString(created_at)
        out.writeString(dealer)
        out.writeInt(id)
        out.writeString(mobile)
        out.writeString(name)
        out.writeInt(address_count)
        out.writeInt(bind_device_count)
        out.writeInt(bind_chassis_device_count)
        out.writeString(updated_at)
        out.writeString(sub_account_count)
        out.writeString(member_point)
        out.writeString(member_reward)
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        /**
         * Each readString result is forced non-null with !!, so a null in any string slot throws
         * NullPointerException instead of building a UserInfo.
         */
        override fun createFromParcel(source: Parcel): UserInfo {
            return UserInfo(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        /**
         * Gives an array of the requested size filled with nulls, for the Parcel to fill.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

}
