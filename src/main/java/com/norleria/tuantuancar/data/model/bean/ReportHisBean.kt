/*
 * Holds one report-history record and moves it between Android components by writing it into a
 * Parcel and rebuilding it from one. The record's report_type code picks its list title, its
 * dialog title and its viewer link: the link is one of the companion's base URLs with ordernumber
 * appended. Small helpers derive display values (logo, month, whole-number score) and parse the
 * vehicle_data JSON. writeToParcel and CREATOR must handle the fields in the same order, because
 * the Parcel stores no field names.
 */
package com.norleria.tuantuancar.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils

@SuppressLint("ParcelCreator")
data class ReportHisBean(
    var brand: String?,
    var created_at: String?,
    var icon: String?,
    var id: Int?,
    var model: String?,
    var ordernumber: String?,
    var pay_status: Int?,
    var report_type: Int,
    var result: String?,
    var series: String?,
    var updated_at: String?,
    var user_id: Int?,
    var is_check: Int,
    var score: String,
    var vehicle_data: String?,
    var report_status: Int,
    var vin: String?,
    var brand_icon: String?,
    var brand_name: String?,
    var score_desc: String?,
    var pdf_file_url: String,
    var sim_pdf_file_url: String,
    var price: Double
) : Parcelable {

    companion object {
        const val basicReport = "https://mp.reports.example/#/basic/"
        const val diagReport = "https://mp.reports.example/#/detection/"
        const val weibaoReport = "https://mp.reports.example/#/maintenance/"
        const val chuxianReport = "https://mp.reports.example/#/outofdanger/"
        const val zongheReport = "https://mp.reports.example/#/synthesis/"
        const val vinReport = "https://mp.reports.example/#/modelreport/"
        const val priceReport = "https://mp.reports.example/#/appraisement/"
        const val robotReport = "https://mp.reports.example/#/chassis/"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportHisBean> {
            // Reads fields in exactly the order writeToParcel writes them. For a nullable Int, a
            // flag is read first, and the value is read only when the flag is non-zero, so a
            // stored 0 flag yields null and consumes no further int. The !! reads assert that
            // score, pdf_file_url and sim_pdf_file_url are never null, and they throw if one is.
            override fun createFromParcel(parcel: Parcel) = ReportHisBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
            )

            override fun newArray(size: Int) = arrayOfNulls<ReportHisBean>(size)
        }
    }

    /**
     * When brand_name is non-empty, brand_icon is preferred. Otherwise the generic icon is
     * returned, which may itself be null.
     */
    fun getCarLogo(): String? {
        return try {
            if (!TextUtils.isEmpty(brand_name)) brand_icon else icon
        } catch (e: Exception) {
            e.printStackTrace()
            "-"
        }
    }

    /**
     * The codes are not contiguous (1, 2, 11–15, 21), and any other value yields an empty title.
     * getUrl and getDialogTitle switch on the same set of codes, so a new report type needs a
     * branch in all three.
     */
    fun getTitle(): String {
        return when (report_type) {
            1 -> "检测报告"
            2 -> "诊断报告"
            21 -> "底盘报告"
            11 -> "维保报告"
            12 -> "出险报告"
            13 -> "综合报告"
            14 -> "车型报告"
            15 -> "价格报告"
            else -> ""
        }
    }

    /**
     * For example, report_type 21 takes the robotReport base, and ordernumber is appended to it
     * directly with no separator. An unknown type returns an empty string.
     */
    fun getUrl(): String {
        return when (report_type) {
            1 -> basicReport + ordernumber
            2 -> diagReport + ordernumber
            21 -> robotReport + ordernumber
            11 -> weibaoReport + ordernumber
            12 -> chuxianReport + ordernumber
            13 -> zongheReport + ordernumber
            14 -> vinReport + ordernumber
            15 -> priceReport + ordernumber
            else -> ""
        }
    }

    /**
     * This differs from getTitle only for types 1 and 2, which get longer titles.
     */
    fun getDialogTitle(): String {
        return when (report_type) {
            1 -> "电池包健康检测报告"
            2 -> "电池包健康诊断报告"
            21 -> "底盘报告"
            11 -> "维保报告"
            12 -> "出险报告"
            13 -> "综合报告"
            14 -> "车型报告"
            15 -> "价格报告"
            else -> ""
        }
    }

    /**
     * Returns the first seven characters of created_at. A string shorter than seven characters
     * makes substring throw, and "-" is returned instead. A null created_at returns null.
     */
    fun getMonth(): String? {
        return try {
            created_at?.substring(0, 7)
        } catch (e: Exception) {
            e.printStackTrace()
            "-"
        }
    }

    /**
     * Drops everything from the first dot onward, so "87.5" becomes "87", while a score with no
     * dot is returned unchanged.
     */
    val scoreFormat: String get() {
        return if (score.contains("."))
            score.split(".")[0]
        else score
    }

    /**
     * Any exception from Gson parsing is swallowed, and null is returned, so callers must handle
     * null both for malformed JSON and for missing data.
     */
    fun getVehicleData(): VehicleWeibaoData? {
        return try {
            GsonUtils.fromJson(vehicle_data, VehicleWeibaoData::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brand)
        dest.writeString(created_at)
        dest.writeString(icon)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        dest.writeString(model)
        dest.writeString(ordernumber)
        if (pay_status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pay_status!!)
        }
        dest.writeInt(report_type)
        dest.writeString(result)
        dest.writeString(series)
        dest.writeString(updated_at)
        if (user_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(user_id!!)
        }
        dest.writeInt(is_check)
        dest.writeString(score)
        dest.writeString(vehicle_data)
        dest.writeInt(report_status)
        dest.writeString(vin)
        dest.writeString(brand_icon)
        dest.writeString(brand_name)
        dest.writeString(score_desc)
        dest.writeString(pdf_file_url)
        dest.writeString(sim_pdf_file_url)
        dest.writeDouble(price)

    }

}
