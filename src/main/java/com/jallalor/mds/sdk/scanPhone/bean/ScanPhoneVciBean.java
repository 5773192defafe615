/*
 * Response wrapper holding a VciListInfo page in data and a nullable Boolean success beside the
 * inherited result and message, all printed by toString.
 */
package com.jallalor.mds.sdk.scanPhone.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

public class ScanPhoneVciBean extends BaseRsp {

    private VciListInfo data;
    private Boolean success;


    @Override
    public String toString() {
        return "ScanPhoneVciBean{" +
                "data=" + data +
                ", success=" + success +
                ", result='" + result + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
