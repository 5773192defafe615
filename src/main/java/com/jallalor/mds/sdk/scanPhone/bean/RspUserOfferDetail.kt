/*
 * Response type without own fields; equals accepts any RspUserOfferDetail, hashCode is always 0
 * and toString never varies.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

class RspUserOfferDetail : BaseRsp() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RspUserOfferDetail) return false

        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "RspUserOfferDetail(data=null)"
    }
}
