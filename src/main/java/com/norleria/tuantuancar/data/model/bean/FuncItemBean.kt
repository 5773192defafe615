/*
 * Pairs a label and icon resource id with a click callback that does nothing by default.
 */
package com.norleria.tuantuancar.data.model.bean

data class FuncItemBean(var name: String,
                        var iconId: Int,
                        var clickAction: () -> Unit = { })
