/*
 * A response object holding one city-list payload whose nested type is abstract and empty, so only
 * subclass instances can be stored.
 */
package com.jallalor.mds.sdk.qd.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class CityListBean extends BaseHttpRespond {
    private CityListData data;

    public CityListData getData() {
        return data;
    }

    public void setData(CityListData data) {
        this.data = data;
    }

    public abstract static class CityListData {

    }

}
