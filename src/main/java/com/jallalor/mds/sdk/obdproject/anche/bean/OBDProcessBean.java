/*
 * Adds one String, Process, to the fields of BaseProcessBean. It starts as null.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class OBDProcessBean extends BaseProcessBean {
    private String Process;

    public String getProcess() {
        return Process;
    }

    public void setProcess(String process) {
        Process = process;
    }

}
