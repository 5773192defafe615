package com.norleria.tuantuancar.data.model.bean

class Report2Response {
    private var capacity: Capacity? = null

    /**
     * These fields are private and this class declares no accessors for them.
     */
    class VehicleData {
        private var brand_name: String? = null
        private var capacity: String? = null // 排量
        private var model_name: String? = null
        private var path: String? = null
        private var series_name: String? = null

        /**
         * As a data class, equals and hashCode cover all 24 constructor properties, so two details
         * are equal only when every field matches, ciphercode included. The Int fields are not
         * nullable and always carry a value.
         */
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
             * Replaces the generated data-class toString. Every constructor field is listed in
             * declaration order, and null fields print as "null" through string concatenation. The
             * output starts with "VehicleData(", not the class name VehicleDetail.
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
}
