/*
 * Mutable amount record whose monthText label is cut from created_at.
 */
package com.norleria.tuantuancar.data.model.bean

data class AmountRecords(
        var id: Int?,
        val layoutPosition: Int,
        // 月份
        var month: String?,
        var created_at: String? = "",
        var desc: String? = "",
        var amount: Double = 0.0,
        var ordernumber: String? = "",
        var remain_amount: Double? = 0.0,
        var title: String? = "",
        var updated_at: String? = "",
        var user_id: Int? = 0
) {

    /**
     * Returns the first seven characters of created_at, or null when created_at is null. A shorter
     * string makes substring throw, and that case returns "-".
     */
    val monthText: String? get() {
        try {
            return created_at?.substring(0, 7)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "-"
    }
}
