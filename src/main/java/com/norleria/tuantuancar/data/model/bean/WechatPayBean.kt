/*
 * Holds the six string fields of a WeChat Pay prepay order, including its signature and nonce.
 */
package com.norleria.tuantuancar.data.model.bean

data class WechatPayBean(
    var appid: String,
    var mchid: String,
    var noncestr: String,
    var paysign: String,
    var prepay_id: String,
    var timestamp: String
)
