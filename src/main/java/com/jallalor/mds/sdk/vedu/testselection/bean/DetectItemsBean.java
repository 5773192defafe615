/*
 * Wraps a list of DetectItem objects on top of BaseHttpRespond; getData returns null until setData
 * is called.
 */
package com.jallalor.mds.sdk.vedu.testselection.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class DetectItemsBean extends BaseHttpRespond{

    private List<DetectItem> data;

    public List<DetectItem> getData() {
        return data;
    }

    public void setData(List<DetectItem> data) {
        this.data = data;
    }
}
