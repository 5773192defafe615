/*
 * Response type with no fields of its own; equals only checks the type, hashCode is always 0 and
 * toString is a fixed string.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

class RspUserCalculationFeeDto : BaseRsp() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RspUserCalculationFeeDto) return false

        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "RspUserCalculationFeeDto(data=null)"
    }
}
