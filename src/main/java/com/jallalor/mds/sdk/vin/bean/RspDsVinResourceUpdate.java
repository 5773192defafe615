/*
 * Response wrapper adding a list of DsResourceDownloadInfo entries as data to BaseRsp's fields,
 * with plain accessors and no further logic.
 */
package com.jallalor.mds.sdk.vin.bean;

import java.util.List;

/**
 * 授权检查软件版本更新接口
 */
public class RspDsVinResourceUpdate extends BaseRsp {

    private List<DsResourceDownloadInfo> data;

    public List<DsResourceDownloadInfo> getData() {
        return data;
    }

    public void setData(List<DsResourceDownloadInfo> data) {
        this.data = data;
    }
}
