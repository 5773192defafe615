/*
 * Response wrapper extending BaseRsp with a public integer count that defaults to 0.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

data class RspMessageCount(val data:Int = 0): BaseRsp()
