/*
 * Response wrapper extending BaseRsp with an optional private BalanceRecordDetailDto payload.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

data class RspBalanceRecordDetailDto(private val data: BalanceRecordDetailDto? = null): BaseRsp()
