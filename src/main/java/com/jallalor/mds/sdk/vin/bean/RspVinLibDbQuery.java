/*
 * Wraps a single VinLibDownloadEntity as the data payload of a base response.
 */
package com.jallalor.mds.sdk.vin.bean;

public class RspVinLibDbQuery extends BaseRsp {

    private VinLibDownloadEntity data;

    public VinLibDownloadEntity getData() {
        return data;
    }

    public void setData(VinLibDownloadEntity data) {
        this.data = data;
    }
}
