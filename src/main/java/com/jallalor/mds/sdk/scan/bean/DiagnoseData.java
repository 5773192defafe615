/*
 * Groups a diagnosis status, a scan duration and a list of ActivateInfo entries, and adds toString
 * for logging. Status and duration are boxed, so each is null until set, and toString prints
 * "null" for it. The list is printed through its own toString, which calls each element's
 * toString.
 */
package com.jallalor.mds.sdk.scan.bean;

import java.util.List;

public class DiagnoseData {
    private Integer status; // 诊断状态
    private Long duration; // 扫描持续时间
    private List<ActivateInfo> activateInfoList;

    public List<ActivateInfo> getActivateInfoList() {
        return activateInfoList;
    }

    public Long getDuration() {
        return duration;
    }

    public Integer getStatus() {
        return status;
    }

    public void setActivateInfoList(List<ActivateInfo> activateInfoList) {
        this.activateInfoList = activateInfoList;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "DiagnoseData{" +
                "status=" + status +
                ", duration=" + duration +
                ", activateInfoList=" + activateInfoList +
                '}';
    }
}
