/*
 * The three fields are set by the caller. With no getters in this class, only field-level access
 * such as JSON mapping reads them.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

/**
 * 删除待检车辆的请求参数
 */
public class DeleteWaitCheckVehicleBean {
    private String nodeName;
    private String cphm;
    private String hpzl;

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setCphm(String cphm) {
        this.cphm = cphm;
    }

    public void setHpzl(String hpzl) {
        this.hpzl = hpzl;
    }
}
