/*
 * A BaseRsp subtype whose only addition is a toString printing result and message, with data
 * always shown as null.
 */
package com.jallalor.mds.sdk.scanPhone.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

public class CheckServerResult extends BaseRsp {
    @Override
    public String toString() {
        return "CheckServerResult{" +
                "data=" + null +
                ", result='" + result + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
