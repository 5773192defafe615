/*
 * Immutable record of one service line in an order, passed between Android components as a
 * Parcelable. writeToParcel flattens the seven fields in constructor order, and the CREATOR
 * rebuilds an item by reading them back in that same order.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import android.os.Parcel
import android.os.Parcelable

class SpOrderServiceItem(
        /**
         * 条目类型
         */
        private val itemType: Int,
        /**
         * 工单序列号
         */
        private val reportSn: String,
        /**
         * 详情单价
         */
        private val payPrice: Int,
        /**
         * 项目类型
         */
        private val projectType: Int,
        /**
         * 工单检测状态
         */
        private val checkState: Int,
        /**
         * 已检测的次数
         */
        private val checkCount: Int,
        /**
         * 项目名称
         */
        private val projectName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the parcel format; createFromParcel reads by position, so reordering,
     * adding or removing a field needs the matching change there.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(itemType)
        out.writeString(reportSn)
        out.writeInt(payPrice)
        out.writeInt(projectType)
        out.writeInt(checkState)
        out.writeInt(checkCount)
        out.writeString(projectName)
    }

    class SpOrderServiceItemCreator : Parcelable.Creator<SpOrderServiceItem> {

        /**
         * Reads map by position: ints and strings come back as itemType, reportSn, payPrice,
         * projectType, checkState, checkCount, projectName.
         */
        override fun createFromParcel(parcel: Parcel): SpOrderServiceItem {
            return SpOrderServiceItem(parcel.readInt(), parcel.readString(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(i: Int): Array<SpOrderServiceItem?> {
            return arrayOfNulls<SpOrderServiceItem>(i)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android locates a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SpOrderServiceItem> = SpOrderServiceItemCreator()
    }
}
