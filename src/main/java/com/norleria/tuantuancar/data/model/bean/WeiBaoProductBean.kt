/*
 * Holds a maintenance report product and its list of price options; every field is nullable.
 */
package com.norleria.tuantuancar.data.model.bean

/**
 * 维保报告产品及其价格
 */

data class WeiBaoProductBean(

    var min_price: Double?,

    var prices: List<Price>?,

    var report_desc: String?,

    var report_name: String?,

    var report_type: Int?
) {
    /**
     * One price option for the report, with its source and display text.
     */
    data class Price(
        var desc: String?,

        var price: Double?,

        var source: String?,

        var title: String?
    )
}
