/*
 * Defines four result codes as six-digit strings, so callers must compare them with equals, not as
 * numbers.
 */
package com.jallalor.mds.sdk.scan.bean;

public class DsResultCode {
    public static final String ERROR_REQUEST_FAILED = "111000";
    public static final String ERROR_REQUEST_DATA_WRONG = "111001";
    public static final String ERROR_RESPONSE_DATA_WRONG = "111002";
    public static final String ERROR_REQUEST_TIMEOUT = "111003";
}
