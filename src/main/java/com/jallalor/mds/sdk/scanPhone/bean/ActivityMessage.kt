package com.jallalor.mds.sdk.scanPhone.bean

/**
 * The activity message of RspActivityMessageList and RspActivityMessageDetail; nothing reads its fields, so it declares none.
 */
class ActivityMessage
