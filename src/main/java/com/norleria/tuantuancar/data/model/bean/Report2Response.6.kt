package com.norleria.tuantuancar.data.model.bean

class Report2Response  {

    /**
     * Stays null until assigned, so readers must null-check before reaching the summer or winter
     * figures.
     */
    var endurance: Endurance? = null
    data class InputData(
      var brand_name: String?,
      var device_id: String?,
      var mileage: String?,
      var model_name: String?,
      var series_name: String?

    )

    /**
     * Both seasons are required; neither summer nor winter may be null.
     */
    data class  Endurance(
      var summer: SeasonEndurance,
      var winter: SeasonEndurance
    ){
        /**
         * Only the list and string fields accept null; actual_endurance and both EnduranceInfo
         * fields are non-null, so a source must always supply them.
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
}
