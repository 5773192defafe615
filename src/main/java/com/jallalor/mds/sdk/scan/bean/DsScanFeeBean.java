/*
 * Wraps a BaseRsp response with a DsFeesInfo payload in data. toString prints only data, not the
 * inherited fields.
 */
package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

import java.io.Serializable;

public class DsScanFeeBean extends BaseRsp implements Serializable {
    private DsFeesInfo data;

    public DsFeesInfo getData() {
        return data;
    }

    public void setData(DsFeesInfo data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DsScanFeeBean{" +
                "data=" + data +
                '}';
    }
}
