/*
 * Response holder that adds a BusinessCertificationData payload to whatever BaseHttpRespond
 * carries; the data field is null until it is assigned.
 */
package com.jallalor.mds.sdk.storeinfomation.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import storecert.BusinessCertificationData;

public class BusinessCertificationBean extends BaseHttpRespond {


    private BusinessCertificationData data;


    public BusinessCertificationData getData() {
        return data;
    }


    public void setData(BusinessCertificationData data) {
        this.data = data;
    }
}
