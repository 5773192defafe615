/*
 * Response wrapper extending BaseRsp with an optional private ActivityMessage payload.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

data class RspActivityMessageDetail(private val data: ActivityMessage? = null): BaseRsp()
