/*
 * Profile of a user as passed between Android components: ten text and numeric fields plus two
 * optional bitmaps. equals, hashCode and toString are written out over all twelve fields, and
 * writeToParcel and the CREATOR form a matched pair that writes and reads those fields in
 * constructor order, with the bitmaps stored as nested Parcelables.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class UserVo(
        private val mobile: String?,
        private val sequence: String?,
        private val invitationCode: String?,
        private val nickName: String?,
        private val realName: String?,
        private val headImage: String?,
        private val gender: Int,
        private val logo: String?,
        private val shortUrl: String?,
        private val commission: String?,
        private var headImageBitmap: Bitmap?,
        private var qrcodeMerge: Bitmap?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all twelve properties in constructor order, bitmaps included, so two users that
     * differ only in a loaded image are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserVo) return false

        if (mobile != other.mobile) return false
        if (sequence != other.sequence) return false
        if (invitationCode != other.invitationCode) return false
        if (nickName != other.nickName) return false
        if (realName != other.realName) return false
        if (headImage != other.headImage) return false
        if (gender != other.gender) return false
        if (logo != other.logo) return false
        if (shortUrl != other.shortUrl) return false
        if (commission != other.commission) return false
        if (headImageBitmap != other.headImageBitmap) return false
        if (qrcodeMerge != other.qrcodeMerge) return false

        return true
    }

    /**
     * Folds each field into a running value with the multiplier 31, a null counting as 0, and Int
     * overflow wraps. Example: all nulls with gender 0 give 0, while only gender 1 gives 1 times
     * 31 to the fifth, 28629151, after the five later fields.
     */
    override fun hashCode(): Int {
        var result = mobile?.hashCode() ?: 0
        result = 31 * result + (sequence?.hashCode() ?: 0)
        result = 31 * result + (invitationCode?.hashCode() ?: 0)
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (realName?.hashCode() ?: 0)
        result = 31 * result + (headImage?.hashCode() ?: 0)
        result = 31 * result + gender.hashCode()
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (shortUrl?.hashCode() ?: 0)
        result = 31 * result + (commission?.hashCode() ?: 0)
        result = 31 * result + (headImageBitmap?.hashCode() ?: 0)
        result = 31 * result + (qrcodeMerge?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserVo(mobile=$mobile, sequence=$sequence, invitationCode=$invitationCode, nickName=$nickName, realName=$realName, headImage=$headImage, gender=$gender, logo=$logo, shortUrl=$shortUrl, commission=$commission, headImageBitmap=$headImageBitmap, qrcodeMerge=$qrcodeMerge)"
    }

    /**
     * Writes fields in constructor order with the two bitmaps last, each given the same flags;
     * writeParcelable accepts null, so an absent image still takes its slot and the read side
     * stays aligned.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(mobile)
        out.writeString(sequence)
        out.writeString(invitationCode)
        out.writeString(nickName)
        out.writeString(realName)
        out.writeString(headImage)
        out.writeInt(gender)
        out.writeString(logo)
        out.writeString(shortUrl)
        out.writeString(commission)
        out.writeParcelable(headImageBitmap, i)
        out.writeParcelable(qrcodeMerge, i)
    }

    class UserVoCreator : Parcelable.Creator<UserVo> {
        /**
         * Reads back in the order writeToParcel used; each readParcelable call uses UserVo's class
         * loader to resolve the stored class and returns null where null was written.
         */
        override fun createFromParcel(parcel: Parcel): UserVo {
            return UserVo(parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(UserVo::class.java.classLoader),
                    parcel.readParcelable(UserVo::class.java.classLoader))
        }

        override fun newArray(i: Int): Array<UserVo?> {
            return arrayOfNulls<UserVo>(i)
        }
    }

    companion object {
        /**
         * Android finds this creator through the static field named CREATOR, which JvmField
         * provides.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserVo> = UserVoCreator()
    }
}
