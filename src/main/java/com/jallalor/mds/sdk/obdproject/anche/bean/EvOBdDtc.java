/*
 * One entry of EvObdEcuInfoData's dtcs list: two Strings that, unlike the other beans' fields,
 * start as null rather than "".
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class EvOBdDtc {
    private String gzdm;
    private String gzxx;

    public String getGzdm() {
        return gzdm;
    }

    public String getGzxx() {
        return gzxx;
    }

    public void setGzdm(String str) {
        this.gzdm = str;
    }

    public void setGzxx(String str) {
        this.gzxx = str;
    }
}
