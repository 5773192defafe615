/*
 * Adds a list of ListLampItem to BaseHttpRespond; setData keeps the given list reference and
 * getData hands back that same list.
 */
package com.jallalor.mds.sdk.vedu.testselection.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class GetListLampItem extends BaseHttpRespond {

    private List<ListLampItem> data;

    public List<ListLampItem> getData() {
        return data;
    }

    public void setData(List<ListLampItem> data) {
        this.data = data;
    }
}
