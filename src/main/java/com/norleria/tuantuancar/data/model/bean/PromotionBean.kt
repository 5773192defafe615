/*
 * Holds four integer promotion values: discount, invite, invite_amount and register.
 */
package com.norleria.tuantuancar.data.model.bean

data class PromotionBean(
    val discount: Int,
    val invite: Int,
    val invite_amount: Int,
    val register: Int
)
