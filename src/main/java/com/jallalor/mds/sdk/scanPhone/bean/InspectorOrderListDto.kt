/*
 * Holds one order record with its service items, times, fees, location and contact fields, and
 * lets it be compared, hashed, printed and passed between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and CREATOR.createFromParcel rebuilds an
 * instance by reading them back in that same order, so the two methods together define one wire
 * layout. The nested service items are written and read through SpOrderServiceItem's own parcel
 * methods. equals, hashCode and toString each cover every constructor field, so two instances
 * match only when all values match.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is a private val, so after construction the values can only be reached through
 * equals, hashCode, toString and the parcel methods.
 */
class InspectorOrderListDto(
        /**
         * 项目类型列表
         */
        private val serviceItem: List<SpOrderServiceItem>?,

        /**
         * 订单号
         */
        private val orderNumber: String?,

        /**
         * 预约开始时间
         */
        private val startTime: Long,

        /**
         * 预约结束时间
         */
        private val endTime: Long,

        /**
         * 预约时长
         */
        private val arrivalTime: Long,

        private val immediately: Int,

        /**
         * 状态code:
         *
         *  101 待接单
         *  102 商家接单
         *  103 已付款
         *  104 已到店
         *  105 已取消
         *  108 已完成
         *  109 视频检测
         *  110 已取消
         *  111 检测完成
         *  115 超时未接单
         *  117 下次一切换状态
         */
        private val bstate: Int,

        /**
         * 状态描述
         */
        private val stateDesc: String?,
        /**
         * 预约费用(元)
         */
        private val appointmentFee: Int,
        /**
         * 订单价格
         */
        private val totalPrice: Int,
        /**
         * 添加时间
         */
        private val addTime: Long,
        /**
         * 省
         */
        private val provinceCode: String?,
        /**
         * 市
         */
        private val cityCode: String?,

        /**
         * 区
         */
        private val areaCode: String?,

        /**
         * 精度
         */
        private val longitude: Double,

        /**
         * 维度
         */
        private val latitude: Double,

        /**
         * 详细地址
         */
        private val address: String?,

        /**
         * 备注
         */
        private val remarks: String?,

        /**
         * 联系人电话
         */
        private val contactNumber: String?,

        /**
         * 联系人
         */
        private val contactName: String?,

        /**
         * 序号
         */
        private val serialNumber: Int,

        /**
         * 距离
         */
        private val distance: String?,

        /**
         * 完成时间
         */
        private val finishTime: Long,

        /**
         * 订单来源 1app 2微信小程序
         */
        private val sourceType: Int
) : Parcelable {

    /**
     * Checks identity first, then type, then each field in constructor order, and returns false at
     * the first difference. serviceItem is compared as a list, so element order and
     * SpOrderServiceItem equality decide it, and two null lists count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspectorOrderListDto) return false
        if (serviceItem != other.serviceItem) return false
        if (orderNumber != other.orderNumber) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (arrivalTime != other.arrivalTime) return false
        if (immediately != other.immediately) return false
        if (bstate != other.bstate) return false
        if (stateDesc != other.stateDesc) return false
        if (appointmentFee != other.appointmentFee) return false
        if (totalPrice != other.totalPrice) return false
        if (addTime != other.addTime) return false
        if (provinceCode != other.provinceCode) return false
        if (cityCode != other.cityCode) return false
        if (areaCode != other.areaCode) return false
        if (longitude != other.longitude) return false
        if (latitude != other.latitude) return false
        if (address != other.address) return false
        if (remarks != other.remarks) return false
        if (contactNumber != other.contactNumber) return false
        if (contactName != other.contactName) return false
        if (serialNumber != other.serialNumber) return false
        if (distance != other.distance) return false
        if (finishTime != other.finishTime) return false
        if (sourceType != other.sourceType) return false
        return true
    }

    /**
     * Folds each field into the result with the multiply-by-31 step, over the same fields equals
     * compares, so equal instances hash alike. A null nullable field adds 0, and sourceType adds
     * its own value, for example 2, after the last multiply.
     */
    override fun hashCode(): Int {
        var result = serviceItem?.hashCode() ?: 0
        result = 31 * result + (orderNumber?.hashCode() ?: 0)
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + arrivalTime.hashCode()
        result = 31 * result + immediately.hashCode()
        result = 31 * result + bstate.hashCode()
        result = 31 * result + (stateDesc?.hashCode() ?: 0)
        result = 31 * result + appointmentFee.hashCode()
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + addTime.hashCode()
        result = 31 * result + (provinceCode?.hashCode() ?: 0)
        result = 31 * result + (cityCode?.hashCode() ?: 0)
        result = 31 * result + (areaCode?.hashCode() ?: 0)
        result = 31 * result + longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (remarks?.hashCode() ?: 0)
        result = 31 * result + (contactNumber?.hashCode() ?: 0)
        result = 31 * result + (contactName?.hashCode() ?: 0)
        result = 31 * result + serialNumber.hashCode()
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + finishTime.hashCode()
        result = 31 * result + sourceType
        return result
    }

    /**
     * Prints every field by name, with null strings and a null list shown as null.
     */
    override fun toString(): String {
        return "InspectorOrderListDto(serviceItem=$serviceItem, orderNumber=$orderNumber, startTime=$startTime, " +
                "endTime=$endTime, arrivalTime=$arrivalTime, immediately=$immediately, bstate=$bstate, " +
                "stateDesc=$stateDesc, appointmentFee=$appointmentFee, totalPrice=$totalPrice, addTime=$addTime, " +
                "provinceCode=$provinceCode, cityCode=$cityCode, areaCode=$areaCode, longitude=$longitude, " +
                "latitude=$latitude, address=$address, remarks=$remarks, contactNumber=$contactNumber, " +
                "contactName=$contactName, serialNumber=$serialNumber, distance=$distance, finishTime=$finishTime, " +
                "sourceType=$sourceType)"
    }

    /**
     * Returns 0 because no field is a file descriptor that needs special marshalling.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel. Adding, removing or reordering a
     * field on one side without the other shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, peerFlags: Int) {
        // A leading int flags whether the list exists: 0 for null, 1 for present. A two-item list
        // writes 1, then 2, then both items. An empty list writes 1 and 0 with no items, and it
        // reads back as an empty list rather than null.
        if (serviceItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceItem.size)
            serviceItem.forEach {
                // Each item writes itself inline into the same parcel, so the item reader must
                // consume exactly what was written here for the following fields to line up.
                it.writeToParcel(parcel, peerFlags)
            }
        }
        // writeString accepts null, so the nullable string fields round-trip as null.
        parcel.writeString(orderNumber)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeLong(arrivalTime)
        parcel.writeInt(immediately)
        parcel.writeInt(bstate)
        parcel.writeString(stateDesc)
        parcel.writeInt(appointmentFee)
        parcel.writeInt(totalPrice)
        parcel.writeLong(addTime)
        parcel.writeString(provinceCode)
        parcel.writeString(cityCode)
        parcel.writeString(areaCode)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(address)
        parcel.writeString(remarks)
        parcel.writeString(contactNumber)
        parcel.writeString(contactName)
        parcel.writeInt(serialNumber)
        parcel.writeString(distance)
        parcel.writeLong(finishTime)
        parcel.writeInt(sourceType)
    }

    /**
     * Named CREATOR because the Parcelable contract looks up a static field of that name to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<InspectorOrderListDto> {
        override fun createFromParcel(parcel: Parcel): InspectorOrderListDto {
            // Kotlin evaluates constructor arguments left to right, so the reads below consume the
            // parcel in constructor-parameter order. That order must match writeToParcel.
            return InspectorOrderListDto(if (parcel.readInt() == 0) null
            else {
                // The size read here is the count written after the presence flag. The list is
                // presized to it and filled by reading that many items back to back.
                val size = parcel.readInt()
                ArrayList<SpOrderServiceItem>(size).also {
                    for (i in 0 until size) {
                        it += SpOrderServiceItem.CREATOR.createFromParcel(parcel)
                    }
                }
            }, parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readLong(),
                    parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(),
                    parcel.readInt(), parcel.readLong(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readLong(), parcel.readInt())
        }

        /**
         * Returns an array of the requested length with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<InspectorOrderListDto?> {
            return arrayOfNulls(size)
        }
    }

}
