/*
 * Response wrapper extending BaseRsp with an optional private InspectorOrderListDto payload.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

data class RspGetOrderDetail(private val data:InspectorOrderListDto? = null): BaseRsp()
