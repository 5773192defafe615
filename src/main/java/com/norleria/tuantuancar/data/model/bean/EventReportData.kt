/*
 * Pairs an event name with a payload of any type T.
 */
package com.norleria.tuantuancar.data.model.bean

data class EventReportData<T>(
        val event_name: String,
        val data: T

)
