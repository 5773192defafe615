/*
 * Extends BaseHttpRespond with a MaterialParts list stored by reference, so later changes to the
 * passed list show through getData.
 */
package com.jallalor.mds.sdk.vedu.testselection.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class MaterialPartsBean extends BaseHttpRespond {

    private List<MaterialParts> data;

    public List<MaterialParts> getData() {
        return data;
    }

    public void setData(List<MaterialParts> data) {
        this.data = data;
    }
}
