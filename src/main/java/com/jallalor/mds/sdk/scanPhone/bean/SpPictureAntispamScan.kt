package com.jallalor.mds.sdk.scanPhone.bean

/**
 * A picture check result of RspSpPictureAntispamScan; nothing reads its fields, so it declares none.
 */
class SpPictureAntispamScan
