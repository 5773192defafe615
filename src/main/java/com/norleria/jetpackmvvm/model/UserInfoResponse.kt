/*
 * Pairs a mobile string with a UserInfo as one Parcelable, writing mobile first and then the
 * UserInfo fields inline, and reads them back in that order.
 */
package com.norleria.jetpackmvvm.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class UserInfoResponse(
    var mobile: String,
    var uinfo: UserInfo): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mobile)
        // The nested fields go straight into the same parcel, so createFromParcel must call
        // UserInfo.createFromParcel right after reading mobile.
        uinfo.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<UserInfoResponse> {
        override fun createFromParcel(source: Parcel): UserInfoResponse {
            return UserInfoResponse(
                source.readString()!!,
                UserInfo.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<UserInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
