/*
 * Status fields come from BaseRsp; data is kept as raw text.
 */
package com.jallalor.mds.sdk.vin.bean;

/**
 * Reply of the advert query: data is the JSON list of orders to show.
 */
public class RspQueryViewOrder extends BaseRsp {

    private String data;

    public String getData() {
        return data;
    }
}
