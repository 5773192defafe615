/*
 * Response wrapper extending BaseRsp with an optional private list of IssuingBankDictDto.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

data class RspIssuingBankDictDto(private val data: List<IssuingBankDictDto>? = null) : BaseRsp()
