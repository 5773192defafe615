/*
 * Extends BaseRsp with one DsClearSysResultInfo holding the system, normal, unNormal and fault
 * counts; parceling still covers only the inherited result and message.
 */
package com.jallalor.mds.sdk.vin.bean;

/**
 * show type为1返回值
 */

public class DsClearSysResult extends BaseRsp {

    /**
     * data : {"systemCount":0,"normalCount":0,"unNormalCount":0,"faultCount":0}
     */

    private DsClearSysResultInfo data;

    public DsClearSysResultInfo getData() {
        return data;
    }

    public void setData(DsClearSysResultInfo data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DsClearSysResult{" +
                "data=" + data +
                ", result='" + result + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
