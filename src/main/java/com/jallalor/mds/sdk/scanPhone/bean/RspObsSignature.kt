/*
 * Response wrapper extending BaseRsp with an optional private ObsSignature payload.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

data class RspObsSignature(private val data: ObsSignature? = null): BaseRsp()
