/*
 * Response carrying an untyped list in data; equality compares only that list and ignores any
 * state inherited from BaseRsp.
 */
package com.jallalor.mds.sdk.scanPhone.bean

import com.jallalor.mds.sdk.vin.bean.BaseRsp

data class RspTeamVciList(
        private var data: List<*>?
) : BaseRsp() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RspTeamVciList) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, the same as any other RspTeamVciList whose data is null.
        return data?.hashCode() ?: 0
    }
}
