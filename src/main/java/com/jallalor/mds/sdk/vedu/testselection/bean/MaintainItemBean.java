/*
 * Extends BaseHttpRespond with a list of MaintainItem; callers get the exact list instance passed
 * to setData, or null before that.
 */
package com.jallalor.mds.sdk.vedu.testselection.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class MaintainItemBean extends BaseHttpRespond{

    private List<MaintainItem> data;

    public List<MaintainItem> getData() {
        return data;
    }

    public void setData(List<MaintainItem> data) {
        this.data = data;
    }
}
