/*
 * Holds one battery group result with a severity level, and turns that level into display
 * resources: a background shape, a popup text color and a label text color. Instances pass between
 * components through a Parcel. writeToParcel writes them field by field, and createFromParcel
 * rebuilds them in the same order.
 */
package com.norleria.tuantuancar.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.ColorUtils
import com.norleria.tuantuancar.R

@SuppressLint("ParcelCreator")
data class BatteryGroupBean(
    var index: String,
    var title: String,
    var level: Int = 0,
    var subTitle: String = "",
    /**
     * 检测结果
     */
    var detection: String? = "",

    var category: String? = "",

    var desc: String? = ""

) : Parcelable {

    //0：正常 ，1：微弱故障，2 ：故障一般故障，3：严重故障

    val background: Int get() {
        // Levels outside 0 to 3 fall back to the same gray shape as level 0.
        return when (level) {
            0 -> {
                R.drawable.gray_color_shape_nostroke_4
            }

            1 -> {
                R.drawable.yellow_color_shape_nostroke_4
            }

            2 -> {
                R.drawable.orange_color_shape_nostroke_4
            }

            3 -> {
                R.drawable.red_color_shape_nostroke_4
            }

            else -> R.drawable.gray_color_shape_nostroke_4
        }
    }

    /**
     * Level 0 and unknown levels both give white, and levels 1 to 3 each get their own color.
     */
    fun getPopTextColor(): Int {
        return when (level) {
            0 -> {
                ColorUtils.getColor(R.color.white)
            }

            1 -> {
                ColorUtils.getColor(R.color.yellowColor)
            }

            2 -> {
                ColorUtils.getColor(R.color.priceColor)
            }

            3 -> {
                ColorUtils.getColor(R.color.red)
            }

            else -> ColorUtils.getColor(R.color.white)
        }
    }

    /**
     * Only level 0 gets dark gray, and every other level, unknown ones included, gets white.
     */
    val textColor: Int get() {
        return when (level) {
            0 -> {
                ColorUtils.getColor(R.color.gray222Color)
            }

            else -> {
                ColorUtils.getColor(R.color.white)
            }
        }
    }


    /**
     * An unknown level such as 5 is not normal here, even though background draws it gray like
     * level 0.
     */
    fun isNomal(): Boolean {
        return level == 0
    }

    companion object CREATOR : Parcelable.Creator<BatteryGroupBean> {
        override fun createFromParcel(parcel: Parcel): BatteryGroupBean {
            // The three !! reads (index, title, subTitle) throw if the parcel holds null in those
            // slots, while the other three strings may be null.
            return BatteryGroupBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BatteryGroupBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(index)
        parcel.writeString(title)
        parcel.writeInt(level)
        parcel.writeString(subTitle)
        parcel.writeString(detection)
        parcel.writeString(category)
        parcel.writeString(desc)
    }
}
