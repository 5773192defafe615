/*
 * Gathers OBD results into one object: a DTC group, an action path string, a list of ECUInfo and a
 * list of data-stream DataInfo. It only stores what callers set, and every field is null until its
 * setter runs.
 */
package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.model.ECUInfo;

import java.util.List;

public class ObdInfo {
    private ObdDtcInfo obdDtcInfo;
    private String actionPath;

    private List<ECUInfo> obdEcuInfoList;
    private List<DataInfo> dataStreamInfoList;

    public String getActionPath() {
        return actionPath;
    }

    public List<DataInfo> getDataStreamInfoList() {
        return dataStreamInfoList;
    }

    public ObdDtcInfo getObdDtcInfo() {
        return obdDtcInfo;
    }

    public List<ECUInfo> getObdEcuInfoList() {
        return obdEcuInfoList;
    }

    public void setActionPath(String actionPath) {
        this.actionPath = actionPath;
    }

    public void setDataStreamInfoList(List<DataInfo> dataStreamInfoList) {
        this.dataStreamInfoList = dataStreamInfoList;
    }

    public void setObdDtcInfo(ObdDtcInfo obdDtcInfo) {
        this.obdDtcInfo = obdDtcInfo;
    }

    public void setObdEcuInfoList(List<ECUInfo> obdEcuInfoList) {
        this.obdEcuInfoList = obdEcuInfoList;
    }
}
