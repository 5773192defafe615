/*
 * Subclass of BaseRsp that adds no fields or members of its own.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

class RspBankListDto:BaseRsp()
