/*
 * Response wrapper whose data holds one ApkUpdateInfo, beside BaseRsp's fields.
 */
package com.jallalor.mds.sdk.vin.bean;

public class RspDsMaintainApkQuery extends BaseRsp {

    private ApkUpdateInfo data;

    public ApkUpdateInfo getData() {
        return data;
    }

    public void setData(ApkUpdateInfo data) {
        this.data = data;
    }

}
