/*
 * Holds the price fields of a report offer and uses reportType to choose the price, title and
 * subtitle shown. Type 0 shows basic_detection, type 1 shows device_detection, and type 2 sums
 * three used-car prices through PriceMath. Any other type gives empty strings and false from all
 * three is-checks. The object is passed between Android components as a Parcelable, written and
 * read field by field in one fixed order.
 */
package com.norleria.tuantuancar.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import pricing.PriceMath

@SuppressLint("ParcelCreator")
data class PriceResponse(
    var basic_detection: String,// 基础检测 0
    var reportType: Int =0,//0：电池包健康检测，1 小黑盒电池包健康诊断 2 底盘机器人检测
    var device_detection: String,// 小黑盒 1
    var vehicle_insurance: String,// 二手车保险提供 2
    var vehicle_maintnce: String,// 二手车维保记录检测 2
    var vehicle_overall: String,// 二手车整车理赔检测 2
    var vehicle_vin: String,// 二手车车源真实检测
    var vehicle_appraisement: String// 二手车评估价
) :Parcelable{
    fun getPrice(): String {
        return when (reportType) {
            0 -> basic_detection
            1 -> device_detection
            // Type 2 price is vehicle_overall plus vehicle_insurance plus vehicle_maintnce as
            // returned by PriceMath.add. Any exception, including a ClassCastException when the
            // result is not a String, falls back to "9.9".
            2 -> try {
                PriceMath.add(
                    vehicle_overall,
                    vehicle_insurance,
                    vehicle_maintnce
                ) as String
            } catch (e: Exception) {
                "9.9"
            }
            else -> ""
        }
    }

    fun getSubTitle(): String {
        return when (reportType) {
            0 -> "免费获取动力电池状态、容量、续航、质保等"
            1 -> "小黑盒OBD，准确读取数据，精准分析"
            2 -> "底盘机器人扫描结果，AI分析产出报告"
            else -> ""
        }
    }

    fun getTitle(): String {
        return when (reportType) {
            0 -> "电池包健康检测"
            1 -> "小黑盒电池包健康诊断"
            2 -> "底盘机器人检测"
            else -> ""
        }
    }

    fun isBasic():Boolean{
        return reportType == 0
    }
    fun isDiagnosis():Boolean{
        return reportType == 1
    }
    fun isRobot():Boolean{
        return reportType == 2
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the constructor argument order read back in createFromParcel,
     * with reportType second in both, or fields land in the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(basic_detection)
        parcel.writeInt(reportType)
        parcel.writeString(device_detection)
        parcel.writeString(vehicle_insurance)
        parcel.writeString(vehicle_maintnce)
        parcel.writeString(vehicle_overall)
        parcel.writeString(vehicle_vin)
        parcel.writeString(vehicle_appraisement)
    }

    class Creator : Parcelable.Creator<PriceResponse> {
        /**
         * Reads values in the same order they were written; each !! throws NullPointerException if
         * a string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): PriceResponse {
            return PriceResponse(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PriceResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceResponse> = Creator()
    }
}
