/*
 * Response type that adds no fields to BaseRsp; any two instances count as equal, all hash to 0,
 * and toString always returns the same fixed text.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

class RspSystemMessageList : BaseRsp() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RspSystemMessageList) return false

        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "RspSystemMessageList(data=null)"
    }
}
