package com.jallalor.mds.sdk.scanPhone.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

/**
 * Response wrapper whose data is itself a ScanPhoneVciBean, so there are two levels of result and
 * message.
 */
public class ScanPhoneVciResult extends BaseRsp {
    private ScanPhoneVciBean data;


    @Override
    public String toString() {
        return "ScanPhoneVciResult{" +
                "data=" + data +
                ", result='" + result + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
