/*
 * Response type that declares no members beyond those of BaseRsp.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

class RspWaitingScanOrder : BaseRsp() {
}
