/*
 * Describes one bank card with its holder and branch details, and lets it cross Android component
 * boundaries as a Parcelable. writeToParcel writes nine strings and one Int in field order.
 * BankListDtoCreator, reached through the CREATOR companion field, reads them back in the same
 * sequence to call the constructor.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 相关银行卡集合
 */
data class BankListDto(
    /**
     * 银行名称
     */
    val bankName: String?,
    /**
     * 银行代码
     */
    val bankNumber: String?,
    /**
     * 银行类型
     */
    val bankType: String?,
    /**
     * 银行id
     */
    val bankCode: String?,
    /**
     * 背景图片链接
     */
    val bankImage: String?,

    // 开户支行
    val bankSubBranch: String?,
    // 预留手机号
    val bankMobile: String?,

    val cardholderName: String?,

    /**
     * 该卡是否为当前使用中的卡 1使用中 0：未使用
     */
    val useState: Int,
    val addTimeStr: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeString(bankNumber)
        parcel.writeString(bankType)
        parcel.writeString(bankCode)
        parcel.writeString(bankImage)
        parcel.writeString(bankSubBranch)
        parcel.writeString(bankMobile)
        parcel.writeString(cardholderName)
        // useState is the only Int, ninth in sequence; moving it on one side only would misread
        // both it and addTimeStr.
        parcel.writeInt(useState)
        parcel.writeString(addTimeStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    class BankListDtoCreator : Parcelable.Creator<BankListDto> {
        override fun createFromParcel(parcel: Parcel): BankListDto {
            // Reads eight strings, an Int, then a string, mirroring writeToParcel; new fields must
            // sit at the same index in both places.
            return BankListDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BankListDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankListDto> = BankListDtoCreator()
    }
}
