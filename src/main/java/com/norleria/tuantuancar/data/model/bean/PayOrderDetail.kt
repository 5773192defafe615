/*
 * Holds one payment order's fields and derives display text from them. Orders whose source is
 * "first_register" get empty price text and fixed title strings; all other orders show their
 * stored values.
 */
package com.norleria.tuantuancar.data.model.bean

/**
 * price, sub_title and title are private, so callers read them only through the getters below,
 * which apply the source check.
 */
data class PayOrderDetail(
        var activate_status: Int?,
        var activate_time: String?,
        var address: AddressBean?,
        var amount: Int?,
        var remain: Int,
        var cost: Int,
        var created_at: String?,
        var desc: String?,
        var expire_time: String?,
        var express_company: String?,
        var express_no: String?,
        var id: Int?,
        var member_type: Int?,
        var notify_time: String?,
        var order_id: Int?,
        var order_sn: String?,
        var order_string: Any?,
        var ordernumber: String?,
        var pay_channel: String?,
        var pay_price: Double?,
        var pay_status: Int?,
        private val price: Double?,
        var send_express: Int?,
        var send_express_time: String?,
        var sn: String?,
        var source: String?,
        private val sub_title: String?,
        private val title: String?,
        var trade_no: String?,
        var updated_at: String?,
        var user_address_id: Long?,
        var user_id: Int?,
        var refund_status: Int
) {

    /**
     * Non-first_register orders get price through a string template, so 12.5 becomes "12.5".
     */
    fun getActivePrice(): String {
        return if (this.source == "first_register") "" else "$price"
    }

    fun getSubTitle(): String {
        // The fixed text ignores sub_title entirely; otherwise a null sub_title yields an empty
        // string.
        return if (this.source == "first_register") "60\u5929\u4f1a\u5458\u4f53\u9a8c" else sub_title ?: ""
    }

    fun getTitle(): String {
        // The elvis binds to the else branch only, so the fixed text is returned even when title
        // is null.
        return if (this.source == "first_register") "60\u5929\u4f1a\u5458\u4f53\u9a8c\u5361" else title
                ?: ""
    }

}
