/*
 * A response object holding one data payload on top of the fields inherited from BaseHttpRespond.
 * The payload type is abstract and empty, so only a subclass instance fits.
 */
package com.jallalor.mds.sdk.qd.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class BusinessInfoConstrain extends BaseHttpRespond {
    private BusinessInfoConstrainData data;

    public BusinessInfoConstrainData getData() {
        return data;
    }

    public void setData(BusinessInfoConstrainData data) {
        this.data = data;
    }

    public abstract static class BusinessInfoConstrainData {

    }
}
