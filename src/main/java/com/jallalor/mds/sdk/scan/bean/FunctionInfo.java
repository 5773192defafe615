/*
 * Pairs a system caption with a list of ActivateInfo entries. The setter keeps the caller's list
 * reference and the getter hands that same list back, so changes made through either side are seen
 * by every holder.
 */
package com.jallalor.mds.sdk.scan.bean;

import java.util.List;

public class FunctionInfo {
    private String systemCaption;

    private List<ActivateInfo> activateInfoList;

    public List<ActivateInfo> getActivateInfoList() {
        return activateInfoList;
    }

    public String getSystemCaption() {
        return systemCaption;
    }

    public void setActivateInfoList(List<ActivateInfo> activateInfoList) {
        this.activateInfoList = activateInfoList;
    }

    public void setSystemCaption(String systemCaption) {
        this.systemCaption = systemCaption;
    }
}
