/*
 * Process-wide mutable car sequence and device id strings, both starting empty.
 */
package com.jallalor.mds.sdk.vin.network.interceptor;

public class Cly4GCommonParam {

    public static String mCarSequence = "";
    public static String mDeviceId = "";

}
