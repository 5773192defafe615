/*
 * Integer codes for the two kinds of collected item.
 */
package com.norleria.tuantuancar.data.model.enums

enum class CollectType(val type: Int) {
    Ariticle(0),
    Url(1)
}
