/*
 * Classifies a member from nullable server fields. A null type matches no case, and a null remain
 * counts as 0, so such a timed or count member reads as expired.
 */
package com.norleria.jetpackmvvm.model

/**
 * 会员信息（member/get_member_info）
 * member_type：1 次卡（按次），2 期限（按天），3 终身；与订单的 member_type 相同
 * remain/amount：次卡为剩余/总次数，期限会员为剩余/总天数
 * unused_order：已购买但未激活的会员订单
 */
data class MemberInfo(
    val member_no: String?,
    val member_type: Int?,
    val remain: Int?,
    val amount: Int?,
    val unused_order: UnusedOrder?
) {
    /**
     * These look at the unused order's type, not member_type, so they can hold alongside an active
     * membership.
     */
    fun isNotActiveDaylyMember() = unused_order?.member_type == TYPE_DAYLY

    fun isNotActiveCountMember() = unused_order?.member_type == TYPE_COUNT

    fun isAllLiftMember() = member_type == TYPE_ALL_LIFE

    fun isDaylyNomalMember() = member_type == TYPE_DAYLY && (remain ?: 0) > 0

    /**
     * For example, member_type 2 with remain 0 or null is expired, while remain 5 makes
     * isDaylyNomalMember true.
     */
    fun isExpiredDaylyMember() = member_type == TYPE_DAYLY && (remain ?: 0) <= 0

    fun isCountNomalMember() = member_type == TYPE_COUNT && (remain ?: 0) > 0

    fun isExpiredCountMember() = member_type == TYPE_COUNT && (remain ?: 0) <= 0

    /**
     * 未激活的会员订单
     */
    data class UnusedOrder(
        val ordernumber: String?,
        val member_type: Int?,
        val title: String?,
        val subTitle: String?,
        val desc: String?,
        val activePrice: String?
    )

    companion object {
        const val TYPE_COUNT = 1
        const val TYPE_DAYLY = 2
        const val TYPE_ALL_LIFE = 3
    }
}
