/*
 * Request payload that pairs an optional verify value with an integer version.
 */
package com.jallalor.mds.sdk.scanPhone.bean

data class ApkQueryRequest(val verifyValue:String?,val version:Int)
