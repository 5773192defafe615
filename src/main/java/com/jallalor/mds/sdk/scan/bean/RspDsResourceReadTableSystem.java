package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

/**
 * Reply of the resource read-table query: data is the JSON text of the system table.
 */
public class RspDsResourceReadTableSystem extends BaseRsp {
    private String data;

    public String getData() {
        return data;
    }
}
