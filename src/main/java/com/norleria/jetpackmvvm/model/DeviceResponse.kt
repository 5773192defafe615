/*
 * Describes a device record that can be passed in a Parcel and shown as a picker row.
 * writeToParcel and createFromParcel must keep the same field order, because the Parcel stores
 * values by position only.
 */
package com.norleria.jetpackmvvm.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData

@SuppressLint("ParcelCreator")
data class DeviceResponse(
    var created_at: String,
    var id: Int?,
    var is_default: Int?,
    var sn: String?,
    var updated_at: String?,
    var user_id: Int?
) : Parcelable, IPickerViewData{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        // Each nullable Int is written as a 0/1 presence flag, followed by the value only when it
        // is present. The reader checks the flag before reading, so 3 becomes [1, 3] and null
        // becomes [0].
        parcel.writeInt(if (id == null) 0 else 1)
        id?.let {parcel.writeInt(it) }
        parcel.writeInt(if (is_default == null) 0 else 1)
        is_default?.let {parcel.writeInt(it) }
        parcel.writeString(sn)
        parcel.writeString(updated_at)
        parcel.writeInt(if (user_id == null) 0 else 1)
        user_id?.let {parcel.writeInt(it) }
    }

    companion object CREATOR : Parcelable.Creator<DeviceResponse> {
        override fun createFromParcel(parcel: Parcel): DeviceResponse {
            return DeviceResponse(
                parcel.readString()!!,
                if(parcel.readInt() == 0)null else parcel.readInt(),
                if(parcel.readInt() == 0)null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0)null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DeviceResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Adds the default marker only when is_default is exactly 1.
     */
    override fun getPickerViewText(): String {
            return if(is_default == 1){
                "SN:$sn （默认）"
            }else{
                "SN:$sn"
            }
        }
}
