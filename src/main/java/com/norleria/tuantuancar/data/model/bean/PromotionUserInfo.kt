/*
 * Holds a promoted user's avatar, dealer, name and id, all nullable.
 */
package com.norleria.tuantuancar.data.model.bean

data class PromotionUserInfo(var avatar: String?,var dealer: String?,
                             var name:String?,var user_id:Int?)
