/*
 * Response wrapper extending BaseRsp with an optional private ReceiveSetDto payload.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

data class RspReceiveSetDto(private val data: ReceiveSetDto? = null) : BaseRsp()
