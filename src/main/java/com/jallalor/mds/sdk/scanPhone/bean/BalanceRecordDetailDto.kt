/*
 * Holds one balance record's details as an immutable value that can be carried through an Android
 * Parcel, for example in a Bundle or Intent. writeToParcel flattens the twelve fields in
 * declaration order, and the nested creator, exposed as CREATOR, rebuilds an instance by reading
 * them back in exactly that order.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 余额纪录详情
 */
data class BalanceRecordDetailDto(
    /**
     * 余额纪录id
     */
    val id: Int,
    /**
     * 余额类型 0为待结算 1为余额 2为冻结
     */
    val balanceType: Int,
    /**
     * 结算金额
     */
    val money: Int,
    /**
     * 手续费
     */
    val serviceCharge: Int,
    /**
     * 标题：如绑定设备 提现等
     */
    val title: String?,
    /**
     * 创建日期
     */
    val createDate: Long,
    /**
     * 卖单编号
     */
    val number: String?,
    /**
     * 提现状态 -1无 0：未申请 1：待处理 2：已成功 3失败  4.体现中
     */
    val cashState: Int,
    /**
     * 提现状态描述
     */
    val cashStateDesc: String?,
    /**
     * 客户姓名
     */
    val customer: String?,
    /**
     * 设备品名
     */
    val deviceName: String?,
    /**
     * 设备编号
     */
    val deviceNumber: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceRecordDetailDto> = BalanceRecordDetailDtoCreator()
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the whole format, since a Parcel carries no field names; any field added,
     * removed or moved here needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(balanceType)
        parcel.writeInt(money)
        parcel.writeInt(serviceCharge)
        // Null strings are written and read back as null, matching the nullable String? fields.
        parcel.writeString(title)
        parcel.writeLong(createDate)
        parcel.writeString(number)
        parcel.writeInt(cashState)
        parcel.writeString(cashStateDesc)
        parcel.writeString(customer)
        parcel.writeString(deviceName)
        parcel.writeString(deviceNumber)
    }

    class BalanceRecordDetailDtoCreator : Parcelable.Creator<BalanceRecordDetailDto> {
        override fun createFromParcel(parcel: Parcel): BalanceRecordDetailDto {
            // Arguments bind positionally, so the reads must follow writeToParcel exactly: four
            // Ints, String, Long, String, Int, then four Strings.
            return BalanceRecordDetailDto(
                parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(),
                parcel.readString(), parcel.readLong(),
                parcel.readString(), parcel.readInt(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BalanceRecordDetailDto?> {
            return arrayOfNulls(size)
        }
    }
}
