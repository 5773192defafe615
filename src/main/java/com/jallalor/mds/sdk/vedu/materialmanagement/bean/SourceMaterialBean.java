/*
 * Response wrapper carrying one source-material record as its data payload, and itself marked
 * Serializable.
 */
package com.jallalor.mds.sdk.vedu.materialmanagement.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.io.Serializable;

public class SourceMaterialBean extends BaseHttpRespond implements Serializable {

    private SourceMaterialEntity data;

    public SourceMaterialEntity getData() {
        return data;
    }

    public void setData(SourceMaterialEntity data) {
        this.data = data;
    }
}
