/*
 * Response wrapper extending BaseRsp with an optional private list of BalanceRecordListDto.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

data class RspBalanceRecordListDto(private val data: List<BalanceRecordListDto>? = null): BaseRsp()
