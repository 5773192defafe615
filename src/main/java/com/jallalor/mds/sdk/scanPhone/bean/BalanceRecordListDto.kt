package com.jallalor.mds.sdk.scanPhone.bean

/**
 * An entry of RspBalanceRecordListDto; nothing reads its fields, so it declares none.
 */
class BalanceRecordListDto
