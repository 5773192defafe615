/*
 * Models a vehicle battery inspection report as a tree of data classes, plus a few read-only
 * helpers that turn nested lists into chart points or format voltage text. Report2Response is the
 * root, and each report section is its own nested class: battery info, health, state, temperature,
 * voltage, capacity, endurance, warranty and vehicle data. Capacity turns its two curve lists into
 * [mileage, value] pairs and finds the entry whose cur equals 1, which its helpers treat as the
 * current point. BatteryVoltage formats its raw voltage strings each time they are read. The
 * helpers only read fields and write debug logs, so they can run in any order once the object is
 * filled.
 */
package com.norleria.tuantuancar.data.model.bean

import androidx.annotation.Keep
import app.util2.AppLog

/**
 * Keep stops code shrinking from removing or renaming this class and its members. Besides this
 * root, only BatteryVoltage carries it. mileage_comparison is the only constructor property
 * declared non-null.
 */
@Keep
data class Report2Response(
    var battery_consumption: BatteryConsumption?,
    var battery_health: BatteryHealth?,
    var battery_info: BatteryInfo?,
    var battery_state: BatteryState?,
    var battery_temperature: BatteryTemperature?,
    var battery_voltage: BatteryVoltage?,
    var capacity: Capacity?,
    var endurance: Endurance?,
    var ordernumber: String?,
    var overview: Overview?,
    var vehicle_data: VehicleData?,
    var vehicle_info: VehicleInfo?,
    var warranty: Warranty?,
    var mileage_comparison: MileageComparison,
) {
    /**
     * These constant-initialised vals are declared in the class body, not the constructor, so the
     * generated equals, hashCode, toString and copy leave them out. Being private, they have no
     * accessors outside this class.
     */
    private val remain_mileage = 0
    private val car_license = ""
    private val car_vin = ""
    private val car_brand = ""
    private val car_series = ""
    private val car_model = ""
    private val report_time = ""

    /**
     * Like the vals above, these body properties start as null and are not part of data-class
     * equality or copy.
     */
    private var status: String? = null
    private var query_id: String? = null
    private var car_phone: String? = null
    private var sn: String? = null
    private var create_date: String? = null
    private var category: String? = null
    private var query_url: String? = null
    private var detail_url: String? = null


    /**
     * Holds the minimum and maximum battery and fuel consumption as Doubles. stat_percentage stays
     * text.
     */
    data class BatteryConsumption(
        var max_battery_consumption: Double,
        var max_fuel_consumption: Double,
        var min_battery_consumption: Double,
        var min_fuel_consumption: Double,
        var stat_percentage: String?,
    )

    /**
     * One sample of the decay curve. The Capacity helpers treat an entry whose cur equals 1 as the
     * current point, and mileage is the x value in every pair they build.
     */
    data class BatteryDecayCurve(
        var capacity: Double,
        var cur: Int,
        var endurance: Double,
        var mileage: Double,
        var remain_percent: Double,
    )

    //电池信息
    data class BatteryInfo(
        //电池容量
        var battery_capacity: String?,
        //电池容量后缀：５０％
        var battery_capacity_suffix: String?,
        //电池耗能
        var battery_consumption: String?,
        //电池续航
        var battery_endurance: String?,
        //电池续航后缀
        var battery_endurance_suffix: String?,
        //电池额度能量
        var battery_energy: String?,
        //电池额度能量后缀：kwh
        var battery_energy_suffix: String?,
        //电池类型
        var battery_type: String?,
        //制造商
        var manufacturer: String?,
        //出厂日期
        var release_date: String?,
        //快充
        var fast_charge: String?,
        //最低油耗
        var lowest_fuel_consumption: String?,
        //慢充
        var slow_charge: String?,
        //燃油续航
        var fuel_endurance: String?,
        //燃油续航后缀
        var fuel_endurance_suffix: String?
    )

    //电池损耗
    data class BatteryHealth(
        //总循环次数
        var cycle_times: Int,
        //电池健康状态描述
        var health_desc: String?,
        //电池健康状态
        var health_state: Int,
        //剩余循环次数
        var remain_cycle_times: Int,
        //当前电池容量
        var current_battery_capacity: Double,
        //剩余电池容量百分比
        var battery_capacity_remaine_percent: Double,
        //更换电池剩余百分比
        var battery_replacement_percent: Double,
        //更换电池标题
        var battery_replacement_title: String?,
        //更换电池描述
        var battery_replacement_desc: String?,
        //剩余里程
        var remain_mileage: Int
    )


    /**
     * is_first_owner and is_commerial_vehicle are flags kept as Int, not Boolean, so callers
     * compare them against numbers.
     */
    data class BatteryState(
        var capacity_remain_percent: Double,
        var internal_resistance: Double,
        var is_first_owner: Int,
        var mileage: Int,
        var purchase_period: String?,
        var purchase_year: Int,
        var purchase_month: Int,
        var self_discharge: Double,
        var temperature: Double,
        var vehicle_usage: String?,
        var voltage: Double,
        var is_commerial_vehicle: Int
    )

    /**
     * The highest and lowest readings arrive as text, while the battery counts are Int. Both lists
     * reuse SingleItemData, as the voltage section does.
     */
    data class BatteryTemperature(
        var highest_temperature: String?,
        var lowest_temperature: String?,
        var normal_battery_temperature: Int,
        var normal_temperature_rate: String?,
        var single_temperature_list: List<SingleItemData>?,
        var total_battery_temperature: Int,
        var unnormal_temperature_list: List<SingleItemData>?
    )


    /**
     * Unlike the other nested sections, this one carries Keep. Its public getters return formatted
     * copies of the raw voltage strings and leave the stored fields unchanged.
     */
    @Keep
    data class BatteryVoltage(
        var detection_score: Double,
        var highest_voltage: String?,
        var lowest_voltage: String?,
        var normal_battery_voltage: Int,
        var normal_voltage_rate: Double,
        //详细电压分析
        var single_voltage_list: List<SingleItemData>?,
        var total_battery_voltage: Int,
        var total_voltage: String?,
        //异常电压数据列表
        var unnormal_voltage_list: List<SingleItemData>?
    ) {
        //处理voltage的方法：保留两位小数并加上V，如 "4.3215" -> "4.32V"
        //含有 "0.0" 时显示 "-"，解析失败时返回原字符串
        private fun processV(voltageStr: String?): String {
            // A null input yields an empty string rather than null, so the String? getters below
            // never actually return null.
            if (voltageStr == null)return ""
            // Any exception returns the input unchanged. For example, "4" has no second split
            // part, so data[1] throws; "4.3" has only one decimal digit, so substring(0,2) throws.
            return try {
                // Splits on every dot but uses only the first two parts, so "1.234.5" becomes
                // "1.23V".
                val data = voltageStr.split(".")
                // The decimals are cut, not rounded: "4.3299" gives "4.32V".
                var value = "${data[0]}.${data[1].substring(0,2)}V"
                // The test looks for the text "0.0" anywhere in the formatted value, so "0.00V" is
                // shown as "-".
                if (value.contains("0.0")){
                    "-"
                }else{
                    value
                }
            }catch (e: Exception){
                voltageStr
            }
        }

        // All three getters run processV on their own field, so a value that fails to parse comes
        // back in its original form.
        fun getHighestV(): String? {
            return processV(highest_voltage)
        }

        fun getLowestV(): String? {
            return processV(lowest_voltage)
        }

        fun getTotalV(): String? {
            return processV(total_voltage)
        }
    }


    /**
     * The helpers read battery_decay_curve and mileage_capacity_curve directly, so both lists must
     * be present. Points are returned as two-element lists in the same order as the source
     * entries.
     */
    data class Capacity(
        var current_period: String?,
        var fast_charge_capacity: FastChargeCapacity,
        var mileage_capacity: List<List<Double>>,
        var mileage_capacity_curve: List<MileageCapCurve>,
        var battery_decay_curve: List<BatteryDecayCurve>,
        var slow_charge_capacity: SlowChargeCapacity
    ){

        /**
         * 得到新曲线的点：里程，容量
         */
        fun getNewCapPoints(): List<List<Double>>{
            // Builds one [mileage, capacity] pair per decay entry, including the current one. An
            // empty curve returns a fresh empty list and logs nothing.
            if (battery_decay_curve.isNotEmpty()) {
                val datas: MutableList<List<Double>> = ArrayList()
                battery_decay_curve.forEach {
                    val data: MutableList<Double> = ArrayList()
                    data.add(it.mileage)
                    data.add(it.capacity)
                    datas.add(data)
                }
                // Logs the whole point list on every call, so long curves give long log lines.
                AppLog.instance.logDebug("zzx_chart", "新曲线=========$datas")
                return datas
            } else {
                return ArrayList()
            }

        }



        /**
         * 容量曲线：里程，容量
         */
        fun getMileCapacityPoints(): List<List<Double>> {
            // Same shape as getNewCapPoints but reads mileage_capacity_curve. It keeps the cur ==
            // 1 entry, whereas getMileEndurancePoints drops it.
            if (mileage_capacity_curve.isNotEmpty()) {

                val datas: MutableList<List<Double>> = ArrayList()
                mileage_capacity_curve.forEach {

                    val data: MutableList<Double> = ArrayList()
                    data.add(it.mileage)
                    data.add(it.capacity)
                    datas.add(data)
                }
                AppLog.instance.logDebug("zzx_chart", "容量曲线=========$datas")
                return datas
            } else {
                return ArrayList()
            }
        }


        /**
         * 续航曲线点，不含当前点 (cur == 1)
         */
        fun getMileEndurancePoints(): List<List<Double>> {
            if (mileage_capacity_curve.isNotEmpty()) {

                val datas: MutableList<List<Double>> = ArrayList()
                mileage_capacity_curve.forEach {

                    // Skips only entries whose cur is exactly 1. Entries with cur 0, 0, 1 give two
                    // pairs, and the third comes from getCurrentEndurancePoints.
                    if (it.cur!=1){
                        val data: MutableList<Double> = ArrayList()
                        data.add(it.mileage)
                        data.add(it.endurance)
                        datas.add(data)
                    }
                }
                AppLog.instance.logDebug("zzx_chart", "续航曲线=========$datas")
                return datas
            } else {
                return ArrayList()
            }
        }


        /**
         * 得到新曲线当前点
         * cur == 1
         */
        fun getNewCurveCurrentPoints(): BatteryDecayCurve?{
            // Returns the first decay entry with cur == 1. It returns null when the list is empty
            // or no entry is flagged. The return inside forEach leaves the whole function because
            // forEach is inline.
            battery_decay_curve.forEach{
                if (it.cur == 1) {
                    return it
                }
            }
            return null
        }


        /**
         * 新曲线的点：里程，剩余百分比
         */
        fun getNewCurvePoints(): List<List<Double>> {
            // Pairs mileage with remain_percent instead of capacity. The log text is the same as
            // in getNewCapPoints, so the two calls cannot be told apart in the log.
            if (battery_decay_curve.isNotEmpty()) {

                val datas: MutableList<List<Double>> = ArrayList()
                battery_decay_curve.forEach {
                    val data: MutableList<Double> = ArrayList()
                    data.add(it.mileage)
                    data.add(it.remain_percent)
                    datas.add(data)
                }
                AppLog.instance.logDebug("zzx_chart", "新曲线=========$datas")
                return datas
            } else {
                return ArrayList()
            }
        }


        /**
         * 曲线当前点里程，续航
         * cur == 1
         */
        fun getCurrentEndurancePoints(): List<Double> {

            // The result is either empty or exactly [mileage, endurance] of the first cur == 1
            // entry. When nothing is flagged the empty list falls through, so callers must check
            // the size before indexing.
            if (mileage_capacity_curve.isEmpty()) {
                return ArrayList<Double>()
            } else {
                val datas: MutableList<Double> = ArrayList()
                mileage_capacity_curve.forEach {
                    if (it.cur==1){
                        datas.add(it.mileage)
                        datas.add(it.endurance)
                        // This is a non-local return out of the inline forEach, so only the first
                        // flagged entry is used.
                        return datas
                    }
                }
                return datas
            }

        }

        /**
         * Searches battery_decay_curve, not mileage_capacity_curve, and returns -1 when nothing
         * matches. Flags 0, 0, 1, 0 give 2. This index matches the position in getNewCapPoints and
         * getNewCurvePoints output, since both keep every entry in order.
         */
        fun getMileEnduranceIndex(): Int {

            battery_decay_curve.forEachIndexed { index,it->

                if (it.cur == 1){
                    return index
                }

            }
            return -1
        }

        /**
         * Every bound here is text, so callers must parse before comparing. FastChargeCapacity has
         * the same seven fields.
         */
        data class SlowChargeCapacity (var max_capacity: String?,
                                  var max_endurance: String?,
                                  var max_mileage: String?,
                                  var min_capacity: String?,
                                  var min_endurance: String?,
                                  var min_mileage: String?,
                                  var suggestion: String?)

        data class FastChargeCapacity (var max_capacity: String?,
                                  var max_endurance: String?,
                                  var max_mileage: String?,
                                  var min_capacity: String?,
                                  var min_endurance: String?,
                                  var min_mileage: String?,
                                  var suggestion: String?)
    }

    /**
     * mileage is held as text here, unlike the Int mileage fields elsewhere in the report.
     */
    data class InputData(
      var brand_name: String?,
      var device_id: String?,
      var mileage: String?,
      var model_name: String?,
      var series_name: String?

    )

    /**
     * Summer and winter share one shape, so the same reading code can serve either season.
     */
    data class  Endurance(
      var summer: SeasonEndurance,
      var winter: SeasonEndurance
    ){
        /**
         * endurance is a nullable list of string-keyed maps to EnduranceInfo. electric_endurance
         * and hybrid_endurance are non-null.
         */
        data class SeasonEndurance(
          var  consumption_level: String?,
          var endurance: List<Map<String,EnduranceInfo>>?,
          var  endurance_level: String?,
          var fast_charge:String?,
          var slow_charge: String?,
          var temperature:String?,
          var actual_endurance:Int,
          var  electric_endurance: EnduranceInfo,
          var hybrid_endurance:EnduranceInfo
        ){
            /**
             * total_endurance is an Int while the other figures are Doubles.
             */
            data class EnduranceInfo(
              var current_endurance: Double,
              var min_endurance: Double,
              var max_endurance: Double,
              var start_endurance: Double,
              var endurance_remain_percent: Double,
              var total_endurance: Int

            )
        }
    }

    /**
     * Unlike most beans here, all four fields are non-null text.
     */
    data class MileageComparison (
        var comparison_result: String,
        var mileage: String,
        var obd_mileage: String,
        var soc_mileage: String
    )
    /**
     * Numeric scores and measurements are Doubles. The capacity and endurance readings for display
     * arrive as text.
     */
    data class Overview (
        var capacity: Double,
        var healthy_status: String?,
        var internal_resistance: Double,
        var score: Double,
        var self_discharge: Double,
        var temperature: Double,
        var voltage: Double,
        var battery_capacity_reduce_percent: Double,
        var created_at: String?,
        var current_battery_capacity: String?,
        var current_endurance: String?,
        var driving_days: Int,
        var endurance_reduce_percent: Double,
        var mileage: Int,
        var score_desc: String?,
        var total_battery_capacity: Double,
        var total_endurance: Int,
        var warranty_status: String?
    )
    /**
     * unit is typed Any, so its runtime type depends on what is supplied, and callers must check
     * it before use. BatteryTemperature and BatteryVoltage both hold lists of these.
     */
    data class SingleItemData (
        var category: String?,
        var desc: String?,
        var detection: String?,
        var systemName: String?,
        var unit: Any,
        var level: Int,
        var value: String?
    )
    /**
     * Apart from the non-null vehicle_data block, every field is nullable text.
     */
    data class VehicleData (
        var battery_type: String?,
        var brand_name: String?,
        var capacity: String?,
        var endurance: String?,
        var energy_brand: String?,
        var energy_power: String?,
        var energy_type: String?,
        var fast_charge: String?,
        var fuel_consumption: String?,
        var model_name: String?,
        var model_no: String?,
        var path: String?,
        var power_consumption_per_100: String?,
        var price: String?,
        var pure_endurance: String?,
        var release_date: String?,
        var series_name: String?,
        var slow_charge: String?,
        var vehicle_data: VehicleDataDetail,
        var warranty: String?,
        var warranty_type: String?
    )
    // The vehicle_data block inside VehicleData (its own bean, once a second VehicleData).
    class VehicleDataDetail {
        // This is a plain class, so it has no generated equals or toString. Its private fields
        // have no accessors.
        private var brand_name: String? = null
        private var capacity: String? = null // 排量
        private var model_name: String? = null
        private var path: String? = null
        private var series_name: String? = null

        // A nested, not inner, class, so it holds no reference to an enclosing VehicleDataDetail.
        data class VehicleDetail(
            var brand_name: String?,
            var capacity: String?,
            var ciphercode: String?, //车辆加密码
            var clientpath: String?,
            var cn: String?,
            var desc: String?,
            var en: String?,
            var filesize: Int,
            var hardwareAppVersion: String?,
            var isupdate: Int,
            var lifecycle: Int,
            var maxver: String?,
            var model_name: String?,
            var motor_model: String?,
            var path: String?,
            var path_menu: String?,
            var series_name: String?,
            var smartormanual: Int,
            var vehicleBrand: String?,
            var vehicleBrandEn: String?,
            var vehicleid: Int,
            var vehiclenum: String?,
            var versionpath: String?,
            var voltage: String?//电压
        ) {
            /**
             * Replaces the generated toString and lists all 24 constructor properties in
             * declaration order, ciphercode included. Null values print as "null" through string
             * concatenation.
             */
            override fun toString(): String {
                return "VehicleData(brand_name=" + brand_name + ", capacity=" + capacity + ", ciphercode=" + ciphercode +
                        ", clientpath=" + clientpath + ", cn=" + cn + ", desc=" + desc + ", en=" + en + ", filesize=" +
                        filesize + ", hardwareAppVersion=" + hardwareAppVersion + ", isupdate=" + isupdate +
                        ", lifecycle=" + lifecycle + ", maxver=" + maxver + ", model_name=" + model_name +
                        ", motor_model=" + motor_model + ", path=" + path + ", path_menu=" + path_menu +
                        ", series_name=" + series_name + ", smartormanual=" + smartormanual + ", vehicleBrand=" +
                        vehicleBrand + ", vehicleBrandEn=" + vehicleBrandEn + ", vehicleid=" + vehicleid +
                        ", vehiclenum=" + vehiclenum + ", versionpath=" + versionpath + ", voltage=" + voltage + ")"
            }
        }
    }


    /**
     * is_hybrid_engine is an Int flag, and mileage is an Int here rather than text.
     */
    data class VehicleInfo(
        var brand: String?,
        var fuel_consumption: String?,
        var icon: String?,
        var is_hybrid_engine: Int,
        var mileage: Int,
        var model: String?,
        var pure_endurance: String?,
        var reference_price: String?,
        var series: String?,
        var vehicle_usage: String?,
        var vin: String?,
        var year: String?
    )

    /**
     * battery_cell and battery_pack share the BatteryCell shape. Standards come either as a flat
     * list or grouped under titles, and is_general_standard is a separate Boolean beside them.
     */
    data class Warranty(
        var battery_cell: BatteryCell,
        var battery_pack: BatteryCell,
        var renewal_standards: List<RenewalStandard>?,
        var warranty: String?,
        var is_general_standard: Boolean,
        var general_renewal_standards: List<GeneralRenewalStandard>?,
        var warranty_type: String?
    ) {

        /**
         * remain_percent is numeric while the remaining mileage and time are text.
         */
        data class BatteryCell(
            var remain_mileage: String?,
            var remain_percent: Double,
            var remain_time: String?
        )

        /**
         * Groups a titled set of RenewalStandard entries.
         */
        data class GeneralRenewalStandard(
            var title: String?,
            var standards: List<RenewalStandard>?
        )

        /**
         * Both mileage and reduction are kept as text.
         */
        data class RenewalStandard(
            var mileage: String?,
            var reduction: String?
        )
    }

}
