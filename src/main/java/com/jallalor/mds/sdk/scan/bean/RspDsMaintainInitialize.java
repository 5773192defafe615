/*
 * Response wrapper that adds one InitializeInfo payload to the fields of BaseRsp; data stays null
 * until set.
 */
package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

public class RspDsMaintainInitialize extends BaseRsp {

    private InitializeInfo data;

    public InitializeInfo getData() {
        return data;
    }

    public void setData(InitializeInfo data) {
        this.data = data;
    }
}
