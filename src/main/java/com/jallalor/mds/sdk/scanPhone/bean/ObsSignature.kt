package com.jallalor.mds.sdk.scanPhone.bean

/**
 * The upload signature of RspObsSignature; nothing reads its fields, so it declares none.
 */
class ObsSignature
