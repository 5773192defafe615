/*
 * Response wrapper carrying one OrderInfo in data beside the inherited result and message, all
 * printed by toString.
 */
package com.jallalor.mds.sdk.scanPhone.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

public class OrderInfoResult extends BaseRsp {


    private OrderInfo data;

    @Override
    public String toString() {
        return "OrderInfoResult{" +
                "data=" + data +
                ", result='" + result + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
