/*
 * Extends BaseHttpRespond with a GetSystem list held by reference; the list stays null until
 * setData assigns it.
 */
package com.jallalor.mds.sdk.vedu.testselection.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class GetSystemBean extends BaseHttpRespond{

    private List<GetSystem> data;

    public List<GetSystem> getData() {
        return data;
    }

    public void setData(List<GetSystem> data) {
        this.data = data;
    }
}
