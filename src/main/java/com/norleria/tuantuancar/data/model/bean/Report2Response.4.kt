package com.norleria.tuantuancar.data.model.bean

import androidx.annotation.Keep
import app.util2.TuanLog

@Keep
class Report2Response {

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
            // Null gives an empty string, not "-", so a missing voltage shows blank.
            if (voltageStr == null)return ""
            return try {
                val data = voltageStr.split(".")
                // Needs at least two digits after the first dot; "4.3" or "4" makes substring or
                // data[1] throw, so the raw string is returned instead. Digits are cut, not
                // rounded: "4.3299" gives "4.32V".
                var value = "${data[0]}.${data[1].substring(0,2)}V"
                // This matches any value containing "0.0", so "10.05V" and "0.01V" also become
                // "-", not only zero.
                if (value.contains("0.0")){
                    "-"
                }else{
                    value
                }
            }catch (e: Exception){
                voltageStr
            }
        }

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
            // Each point is a two-element list [mileage, capacity], the shape the charts expect.
            if (battery_decay_curve.isNotEmpty()) {
                val datas: MutableList<List<Double>> = ArrayList()
                battery_decay_curve.forEach {
                    val data: MutableList<Double> = ArrayList()
                    data.add(it.mileage)
                    data.add(it.capacity)
                    datas.add(data)
                }
                TuanLog.instance.logDebug("zzx_chart", "新曲线=========$datas")
                return datas
            } else {
                return ArrayList()
            }

        }



        /**
         * 容量曲线：里程，容量
         */
        fun getMileCapacityPoints(): List<List<Double>> {
            if (mileage_capacity_curve.isNotEmpty()) {

                val datas: MutableList<List<Double>> = ArrayList()
                mileage_capacity_curve.forEach {

                    val data: MutableList<Double> = ArrayList()
                    data.add(it.mileage)
                    data.add(it.capacity)
                    datas.add(data)
                }
                TuanLog.instance.logDebug("zzx_chart", "容量曲线=========$datas")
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

                    // The current point (cur == 1) is left out here; getCurrentEndurancePoints
                    // returns it separately so it can be drawn on its own.
                    if (it.cur!=1){
                        val data: MutableList<Double> = ArrayList()
                        data.add(it.mileage)
                        data.add(it.endurance)
                        datas.add(data)
                    }
                }
                TuanLog.instance.logDebug("zzx_chart", "续航曲线=========$datas")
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
            battery_decay_curve.forEach{
                if (it.cur == 1) {
                    // The first marked point wins; null when none is marked.
                    return it
                }
            }
            return null
        }


        /**
         * 新曲线的点：里程，剩余百分比
         */
        fun getNewCurvePoints(): List<List<Double>> {
            // Same point shape as getNewCapPoints, but with remain_percent as the second value.
            if (battery_decay_curve.isNotEmpty()) {

                val datas: MutableList<List<Double>> = ArrayList()
                battery_decay_curve.forEach {
                    val data: MutableList<Double> = ArrayList()
                    data.add(it.mileage)
                    data.add(it.remain_percent)
                    datas.add(data)
                }
                TuanLog.instance.logDebug("zzx_chart", "新曲线=========$datas")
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

            if (mileage_capacity_curve.isEmpty()) {
                return ArrayList<Double>()
            } else {
                val datas: MutableList<Double> = ArrayList()
                mileage_capacity_curve.forEach {
                    if (it.cur==1){
                        datas.add(it.mileage)
                        datas.add(it.endurance)
                        // Only the first point with cur == 1 is used; an empty list comes back
                        // when none is marked.
                        return datas
                    }
                }
                return datas
            }

        }

        fun getMileEnduranceIndex(): Int {

            battery_decay_curve.forEachIndexed { index,it->

                if (it.cur == 1){
                    // This index is taken from battery_decay_curve, not mileage_capacity_curve,
                    // even though the name speaks of endurance.
                    return index
                }

            }
            // -1 means no point is marked with cur == 1, including when the list is empty.
            return -1
        }
    }

}
