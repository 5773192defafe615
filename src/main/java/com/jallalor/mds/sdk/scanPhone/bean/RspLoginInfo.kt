/*
 * Response wrapper extending BaseRsp with an optional, publicly readable LoginInfo payload.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

data class RspLoginInfo(val data: LoginInfo? = null) : BaseRsp()
