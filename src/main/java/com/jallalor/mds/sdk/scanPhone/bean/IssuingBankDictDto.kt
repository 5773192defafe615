/*
 * Describes one bank dictionary entry as seven non-null strings that can be compared, hashed,
 * printed and sent through an Android Parcel. writeToParcel writes the strings in constructor
 * order, and CREATOR.createFromParcel reads them back in that same order, asserting that each one
 * is non-null.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import android.os.Parcel
import android.os.Parcelable

class IssuingBankDictDto(
    // 银行多字段唯一索引
    private val id: String,
    // 银行名称
    private val bankName: String,
    // 银行类型:(DEBIT(借记卡),CREDIT(信用卡),SCCREDIT(准贷记卡),PREPAID(预付费卡))
    private val bankType: String,
    // 银行图片
    private val bankImage: String,
    // 银行标志
    private val bankSymbol: String,
    // 银行代码
    private val bankCode : String,
    /** 添加时间 */
    private val addTimeStr: String
) :Parcelable {

    /**
     * Two entries are equal only when the other object has the same type and all seven strings
     * match. The comparison stops at the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is IssuingBankDictDto) {
            return false
        }
        if (this.id != other.id ||
            this.bankName != other.bankName ||
            this.bankType != other.bankType ||
            this.bankImage != other.bankImage ||
            this.bankSymbol != other.bankSymbol ||
            this.bankCode != other.bankCode ||
            this.addTimeStr != other.addTimeStr) {
            return false
        }
        return true
    }

    /**
     * Combines all seven strings with the multiply-by-31 step, over the same fields equals
     * compares, so equal entries hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + bankName.hashCode()
        result = 31 * result + bankType.hashCode()
        result = 31 * result + bankImage.hashCode()
        result = 31 * result + bankSymbol.hashCode()
        result = 31 * result + bankCode.hashCode()
        result = 31 * result + addTimeStr.hashCode()
        return result
    }

    override fun toString(): String {
        return "IssuingBankDictDto(id=$id, bankName=$bankName, bankType=$bankType, bankImage=$bankImage" +
                ", bankSymbol=$bankSymbol, bankCode=$bankCode, addTimeStr=$addTimeStr)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the read order in createFromParcel. Changing one side alone shifts
     * every later field.
     */
    override fun writeToParcel(parcel: Parcel, peerFlags: Int) {
        parcel.writeString(id)
        parcel.writeString(bankName)
        parcel.writeString(bankType)
        parcel.writeString(bankImage)
        parcel.writeString(bankSymbol)
        parcel.writeString(bankCode)
        parcel.writeString(addTimeStr)
    }

    companion object CREATOR : Parcelable.Creator<IssuingBankDictDto> {
        override fun createFromParcel(parcel: Parcel): IssuingBankDictDto {
            // Each !! throws NullPointerException if a read string is null. Values written by
            // writeToParcel are never null, because every field has a non-null type.
            return IssuingBankDictDto(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        /**
         * Returns a null-filled array of the requested length.
         */
        override fun newArray(size: Int): Array<IssuingBankDictDto?> {
            return arrayOfNulls(size)
        }
    }
}
