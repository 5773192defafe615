/*
 * Response wrapper extending BaseRsp with an optional, publicly readable list of
 * SpPictureAntispamScan.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

data class RspSpPictureAntispamScan(val data: List<SpPictureAntispamScan>? = null) : BaseRsp()
