/*
 * Holds one promotion order row (withdrawal amount, status and days, order details, timestamps and
 * list position) and derives a year-month label from created_at.
 */
package com.norleria.tuantuancar.data.model.bean

data class PromotionOrders(var id: Int?,val layoutPosition: Int,
                            var month: String?,val withdraw_amount:Int?=0,val withdraw_status:Int?=0,
                            var created_at: String?="", var mobile: String?="",var order_type:String?="",
                            var ordernumber:String?="",var title:String?="",var updated_at:String?="",
                            var user_id:Int?=0,var withdraw_days:Int?=0){

    // Year-month prefix (first 7 chars) of created_at; "-" when it is too short
    val monthText: String? get() {
        return try {
            // A null created_at returns null, not "-"; one shorter than 7 characters throws and
            // falls through to the catch.
            created_at?.substring(0, 7)
        }catch (e:Exception){
            e.printStackTrace()
            "-"
        }
    }
}
