/*
 * Holds a random string, a timestamp and an optional encrypted value together.
 */
package com.jallalor.mds.sdk.scanPhone.bean

data class SpApkVersionEncryptInfo(val randStr:String,val timestamp:String,val encrypt:String?)
