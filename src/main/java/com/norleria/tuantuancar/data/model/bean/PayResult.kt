/*
 * Reads resultStatus and result from the raw result map; a null map or a missing key leaves the
 * field null.
 */
package com.norleria.tuantuancar.data.model.bean

/**
 * 支付宝 payV2 的同步返回；resultStatus 为 "9000" 代表支付成功
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
}
