/*
 * Response type with no fields of its own; its toString reports the inherited result and message.
 */
package com.jallalor.mds.sdk.scanPhone.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

public class PayInfoResult extends BaseRsp {

    @Override
    public String toString() {
        return "PayInfoResult{" +
                "data='" + null + '\'' +
                ", result='" + result + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
