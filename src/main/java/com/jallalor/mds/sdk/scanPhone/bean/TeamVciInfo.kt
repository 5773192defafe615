/*
 * Describes one VCI device of a team, its serial numbers, Bluetooth address, a selection flag and
 * a list position, as a Parcelable data class. writeToParcel and the CREATOR share one field
 * order, so a parcel round trip restores all six fields, including the mutable checked and
 * position values.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *Description    : VCI设备
 *
 */
data class TeamVciInfo(
        /**
         * 注册序列号
         */
        private val sn: String,
        /**
         * 验证序列号
         */
        private val vciCheckSn: String,
        /**
         * 设备序列号
         */
        private val vciEquipmentSn: String,
        /**
         * VCI蓝牙mac地址
         */
        private val vciBluetoothAddress: String,
        /**
         * 是否可选中
         */
        private var checked: Boolean,
        /**
         * 位置
         */
        private var position: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(sn)
        out.writeString(vciCheckSn)
        out.writeString(vciEquipmentSn)
        out.writeString(vciBluetoothAddress)
        // checked travels as an int, 1 for true and 0 for false; createFromParcel treats any
        // nonzero value as true.
        out.writeInt(if (checked) 1 else 0)
        out.writeInt(position)
    }

    class TeamVciInfoCreator : Parcelable.Creator<TeamVciInfo> {

        override fun createFromParcel(parcel: Parcel): TeamVciInfo {
            // Reads are positional and must follow writeToParcel: four strings, then the checked
            // flag, then position.
            val teamVciInfo = TeamVciInfo(parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt())
            return teamVciInfo
        }

        override fun newArray(i: Int): Array<TeamVciInfo?> {
            return arrayOfNulls<TeamVciInfo>(i)
        }
    }

    companion object {

        /**
         * JvmField makes CREATOR a static field, the name Android looks up for Parcelables.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TeamVciInfo> = TeamVciInfoCreator()
    }
}
