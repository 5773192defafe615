/*
 * Callback taking an int result; the constants name the defined result codes.
 */
package com.jallalor.mds.sdk.tpms;

public interface ITpmsResult {
    int UPDATE_SUCCESS = 0;
    int TPMS_OFFLINE = 2;
    int TPMS_FIRST_CONNECT_OFFLINE = 3;
    int TPMS_FIRST_CONNECT_SUCCESS = 4;
    int TPMS_BUY_NOW = 5;
    void tpmsResult(int result);
}
