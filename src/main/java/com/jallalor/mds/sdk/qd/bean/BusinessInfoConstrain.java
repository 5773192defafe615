package com.jallalor.mds.sdk.qd.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class BusinessInfoConstrain extends BaseHttpRespond {
    private BusinessInfoConstrainData data;

    public BusinessInfoConstrainData getData() {
        // Always returns null and the setter below keeps nothing, so the data field is never read
        // or written.
        return null;
    }

    public void setData(BusinessInfoConstrainData data) {
    }

    public abstract static class BusinessInfoConstrainData {

    }
}
