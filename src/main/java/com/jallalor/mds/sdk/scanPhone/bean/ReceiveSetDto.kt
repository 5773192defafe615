package com.jallalor.mds.sdk.scanPhone.bean

/**
 * The order-receiving settings of RspReceiveSetDto; nothing reads its fields, so it declares none.
 */
class ReceiveSetDto
