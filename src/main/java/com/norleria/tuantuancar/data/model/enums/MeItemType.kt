/*
 * Maps each item kind to an integer type code; both list kinds use code 4.
 */
package com.norleria.tuantuancar.data.model.enums

enum class MeItemType(val type: Int) {
    TopItem(1),
    RoundItem(2),
    BackGroundItem(3),
    ListItem(4),
    ListRightItem(4)
}
