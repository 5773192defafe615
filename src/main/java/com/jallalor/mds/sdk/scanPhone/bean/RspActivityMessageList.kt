/*
 * Response wrapper extending BaseRsp with an optional private list of ActivityMessage.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

data class RspActivityMessageList(private val data: List<ActivityMessage>? = null): BaseRsp()
