package com.norleria.tuantuancar.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 短信验证码实体类，支持 Parcelable 序列化。
 *
 * @property code 短信验证码字符串，可能为空
 */
@SuppressLint("ParcelCreator")
data class SmsCode(val code: String?) : Parcelable {

    /**
     * 描述内容类型，Parcelable接口要求实现
     *
     * @return 内容描述标志，此处返回0表示无特殊描述
     */
    override fun describeContents(): Int = 0

    /**
     * 将对象数据写入Parcel，实现Parcelable序列化
     *
     * @param dest 目标Parcel对象
     * @param flags 写入标志，用于控制对象如何被写入
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 将验证码字符串写入Parcel
        dest.writeString(code)
    }

    /**
     * Reads must mirror writeToParcel field for field; adding a field means updating both sides in
     * the same order.
     */
    companion object {

        /**
         * Parcelable反序列化器，用于从Parcel中恢复对象实例。
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SmsCode> = object : Parcelable.Creator<SmsCode> {

            /**
             * 从Parcel中创建SmsCode实例
             *
             * @param source 源Parcel对象
             * @return 构建的SmsCode实例
             */
            override fun createFromParcel(source: Parcel): SmsCode {
                // 从Parcel中读取验证码字符串并创建实例
                return SmsCode(code = source.readString())
            }

            /**
             * 创建指定数量的SmsCode数组
             *
             * @param size 需要创建的数组大小
             * @return 指定大小的SmsCode空数组
             */
            override fun newArray(size: Int): Array<SmsCode?> {
                // Slots start as null, so callers of newArray must fill them before use.
                return arrayOfNulls(size)
            }
        }
    }
}
