/*
 * Pairs a cmd String with a start-status String. Both are null until set, and both are stored
 * unchecked.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class StartTestBean {

    private String cmd;
    private String startStatus;

    public String getCmd() {
        return cmd;
    }

    public String getStartStatus() {
        return startStatus;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setStartStatus(String startStatus) {
        this.startStatus = startStatus;
    }
}
