/*
 * Response type with no own fields: any two instances are equal, hash to 0, and print identical
 * fixed text.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

class RspUserDto : BaseRsp() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RspUserDto) return false

        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "RspUserDto(data=null)"
    }
}
