package com.norleria.tuantuancar.data.model.bean

import com.norleria.tuantuancar.data.model.enums.MeItemType

/**
 * Holds one row of a list: itemType and itemPosition choose the layout, and data is left untyped,
 * so its type must match the itemType.
 */
data class MeItemEntity(
    var itemType: MeItemType, // item 类型
    var itemPosition: Int, // item 布局编号
    var data: Any // 列表数据
)
