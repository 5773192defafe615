/*
 * Pairs a device serial string with a boolean status, exposed through isStatus and plain setters.
 */
package com.jallalor.mds.sdk.httpbean;

public class DeviceStatusBean {

    private boolean status;
    private String vciNum;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getVciNum() {
        return vciNum;
    }

    public void setVciNum(String vciNum) {
        this.vciNum = vciNum;
    }
}
