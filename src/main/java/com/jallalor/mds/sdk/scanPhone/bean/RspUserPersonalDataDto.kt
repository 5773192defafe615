/*
 * Response type that adds no fields to BaseRsp; equals checks only the type, every hash is 0 and
 * toString returns constant text.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

class RspUserPersonalDataDto : BaseRsp() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RspUserPersonalDataDto) return false

        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "RspUserPersonalDataDto(data=null)"
    }
}
