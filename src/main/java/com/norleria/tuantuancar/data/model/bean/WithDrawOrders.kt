/*
 * Holds one withdrawal record with its list position, deriving monthText from created_at.
 */
package com.norleria.tuantuancar.data.model.bean

data class WithDrawOrders(

    var id: Int?,
    val layoutPosition: Int,
    var month: String?,
    var alipay_account: String? = "",
    var amount: Int? = 0,
    var created_at: String? = "",
    var order_id: String? = "",
    var ordernumber: String? = "",
    var remain_amount: Int? = 0,
    var updated_at: String? = "",
    var user_id: Int? = 0,
    var user_name: String? = "",
    var withdraw_status: Int? = 0
) {
    val monthText: String? get() {
        return try {
            // Keeps the first seven characters; null created_at gives null, while a shorter string
            // throws and falls back to "-".
            created_at?.substring(0, 7)
        } catch (e: Exception) {
            e.printStackTrace()
            "-"
        }
    }
}
