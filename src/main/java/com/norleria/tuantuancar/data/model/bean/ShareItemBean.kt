/*
 * Holds a name, an integer icon id and an integer type.
 */
package com.norleria.tuantuancar.data.model.bean

data class ShareItemBean(var name: String, var iconId: Int,var type:Int) {
}
