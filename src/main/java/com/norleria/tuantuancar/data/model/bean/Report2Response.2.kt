package com.norleria.tuantuancar.data.model.bean

/**
 * Response bean whose fields are filled by name from the server's report, so property names must
 * match its snake_case keys exactly and must not be renamed.
 */
class Report2Response {
    /**
     * These private vals have no setter or getter in this class, so code here can only read the
     * declared defaults; any other value has to be set by reflection.
     */
    private val remain_mileage = 0
    private val car_license = ""
    private val car_vin = ""
    private val car_brand = ""
    private val car_series = ""
    private val car_model = ""
    private val report_time = ""
    /**
     * Nullable because the report may omit this block; callers must null-check before use.
     */
    var battery_info: BatteryInfo? = null
    var battery_health: BatteryHealth? = null
    /**
     * Private and nullable; no member of this class reads it.
     */
    private var battery_consumption: BatteryConsumption? = null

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
}
