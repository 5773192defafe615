/*
 * Response wrapper adding a list of DiagnosePathInfo as data to BaseRsp's fields; getData returns
 * the stored list itself, or null if none was set.
 */
package com.jallalor.mds.sdk.vin.bean;

import java.util.List;

public class RspDsPathResourceQuery extends BaseRsp {

    private List<DiagnosePathInfo> data;

    public List<DiagnosePathInfo> getData() {
        return data;
    }

    public void setData(List<DiagnosePathInfo> data) {
        this.data = data;
    }
}
