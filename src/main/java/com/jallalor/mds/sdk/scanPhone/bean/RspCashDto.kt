/*
 * Extends BaseRsp with an optional private data field of its own type.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

data class RspCashDto(private val data: RspCashDto? = null) : BaseRsp()
