/*
 * Carries one integer setting, push_enabled, with no defaults or checks.
 */
package com.norleria.tuantuancar.data.model.bean

data class PushSwitch(
    val push_enabled: Int
)
