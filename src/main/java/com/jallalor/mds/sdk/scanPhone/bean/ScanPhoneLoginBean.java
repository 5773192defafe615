/*
 * Response wrapper pairing a LoginInfo payload in data with the inherited result and message;
 * toString prints data in quotes.
 */
package com.jallalor.mds.sdk.scanPhone.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

public class ScanPhoneLoginBean extends BaseRsp {


    private LoginInfo data;

    @Override
    public String toString() {
        return "ScanPhoneLoginBean{" +
                "data='" + data + '\'' +
                ", result='" + result + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
