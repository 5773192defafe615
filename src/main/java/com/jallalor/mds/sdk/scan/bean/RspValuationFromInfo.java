/*
 * Response wrapper extending BaseRsp that carries one ValuationFromInfo object as its data
 * payload.
 */
package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

public class RspValuationFromInfo extends BaseRsp {



    private ValuationFromInfo data;

    public ValuationFromInfo getData() {
        return data;
    }

    public void setData(ValuationFromInfo data) {
        this.data = data;
    }
}
