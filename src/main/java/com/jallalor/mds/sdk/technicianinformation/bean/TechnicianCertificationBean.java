/*
 * Response holder that adds a TechnicianCertificationData payload in data to the inherited
 * BaseHttpRespond fields; data is null until it is assigned.
 */
package com.jallalor.mds.sdk.technicianinformation.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import techcert.TechnicianCertificationData;

public class TechnicianCertificationBean extends BaseHttpRespond {

    private TechnicianCertificationData data;


    public TechnicianCertificationData getData() {
        return data;
    }


    public void setData(TechnicianCertificationData data) {
        this.data = data;
    }
}
