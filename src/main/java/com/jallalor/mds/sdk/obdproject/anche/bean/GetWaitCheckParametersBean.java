/*
 * Carries a single node name, which the caller sets; the class has no getter.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

/**
 * 获取待检车辆列表的请求参数
 */
public class GetWaitCheckParametersBean {
    private String nodeName;

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
}
