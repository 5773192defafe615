/*
 * Pairs a name and password with a type defaulting to "106".
 */
package com.norleria.tuantuancar.data.model.bean

data class WifiConnBean(

    var data: Data,
    var type: String = "106"

) {

    data class Data(
        var name: String,
        var password: String
    )
}
