/*
 * Generic envelope for robot messages: a type tag, a numeric code and a typed payload.
 */
package com.norleria.tuantuancar.data.robot

data class BaseRobotResponse<T>(
    val type: String,
    val code: Int,
    val data: T
)
