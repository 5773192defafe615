/*
 * Login reply: the common BaseHttpRespond fields plus an OBDLoginBean payload, which is null until
 * setData is called.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class JBTOBDLoginBean extends BaseHttpRespond {

    private OBDLoginBean data;

    public OBDLoginBean getData() {
        return data;
    }

    public void setData(OBDLoginBean data) {
        this.data = data;
    }
}
