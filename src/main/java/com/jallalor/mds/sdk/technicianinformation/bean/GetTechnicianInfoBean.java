/*
 * Response holder that keeps an EcuCheckItem under the name technicianInfo alongside the inherited
 * BaseHttpRespond fields; the field is null until it is assigned.
 */
package com.jallalor.mds.sdk.technicianinformation.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import techinfo.EcuCheckItem;

public class GetTechnicianInfoBean extends BaseHttpRespond {

    private EcuCheckItem technicianInfo;


    public EcuCheckItem getTechnicianInfo() {
        return technicianInfo;
    }


    public void setTechnicianInfo(EcuCheckItem technicianInfo) {
        this.technicianInfo = technicianInfo;
    }
}
