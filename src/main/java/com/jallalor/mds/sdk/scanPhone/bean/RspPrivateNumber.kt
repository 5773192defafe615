/*
 * Response wrapper extending BaseRsp with an optional, publicly readable string payload.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

data class RspPrivateNumber(val data:String? = null) : BaseRsp()
