/*
 * Response wrapper whose data payload is a list of source-material records, and which is itself
 * marked Serializable.
 */
package com.jallalor.mds.sdk.vedu.materialmanagement.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.io.Serializable;
import java.util.List;

public class SourceMaterialListBean extends BaseHttpRespond implements Serializable {
    private List<SourceMaterialEntity> data;

    public List<SourceMaterialEntity> getData() {
        return data;
    }

    public void setData(List<SourceMaterialEntity> data) {
        this.data = data;
    }

}
