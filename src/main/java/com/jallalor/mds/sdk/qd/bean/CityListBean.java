package com.jallalor.mds.sdk.qd.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class CityListBean extends BaseHttpRespond {
    private CityListData data;

    public CityListData getData() {
        // Always returns null, and setData keeps nothing.
        return null;
    }

    public void setData(CityListData data) {
    }

    public abstract static class CityListData {

    }

}
