/*
 * Describes the diagnosis part of an exercise. Dashboard info, fault info, attachments and source
 * materials each appear twice: once as a single String field and once as a typed list. The four
 * lists start empty while the Strings and ids start null, and no method converts between a String
 * and its list, so callers must keep each pair consistent themselves. Getters hand out the live
 * lists, so changes made through them alter this object.
 */
package com.jallalor.mds.sdk.vedu.exercisemodule.bean.exercisesBean.diagnosis;

import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.EnclosureUrls;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.diagnosis.DashboardInfo;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.diagnosis.FaultInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description：<习题诊断信息实体类>
 */

public class ExercisesDiagnosisInfo implements Serializable {

    private List<DashboardInfo> dashboardInfoList = new ArrayList<>();
    /**
     * This is the String form of the dashboard data, separate from dashboardInfoList, and setting
     * one leaves the other unchanged.
     */
    private String dashboardInfo;
    private Long diagnosisId;
    private String enclosureUrl;
    private List<EnclosureUrls> enclosureUrls = new ArrayList<>();
    private Long exercisesId;
    private String faultInfo;
    private List<FaultInfo> faultInfoList = new ArrayList<>();
    /**
     * This single String id sits beside the Long list in sourceMaterialIds. For example, setting
     * it while sourceMaterialIds is still empty leaves that list empty.
     */
    private String sourceMaterialId;
    private List<Long> sourceMaterialIds = new ArrayList<>();

    public String getDashboardInfo() {
        return dashboardInfo;
    }

    public List<DashboardInfo> getDashboardInfoList() {
        return dashboardInfoList;
    }

    public Long getDiagnosisId() {
        return diagnosisId;
    }

    public String getEnclosureUrl() {
        return enclosureUrl;
    }

    public List<EnclosureUrls> getEnclosureUrls() {
        return enclosureUrls;
    }

    public Long getExercisesId() {
        return exercisesId;
    }

    public String getFaultInfo() {
        return faultInfo;
    }

    public List<FaultInfo> getFaultInfoList() {
        return faultInfoList;
    }

    public String getSourceMaterialId() {
        return sourceMaterialId;
    }

    public List<Long> getSourceMaterialIds() {
        return sourceMaterialIds;
    }

    public void setDashboardInfo(String dashboardInfo) {
        this.dashboardInfo = dashboardInfo;
    }

    public void setDashboardInfoList(List<DashboardInfo> dashboardInfoList) {
        this.dashboardInfoList = dashboardInfoList;
    }

    public void setDiagnosisId(Long diagnosisId) {
        this.diagnosisId = diagnosisId;
    }

    public void setEnclosureUrl(String enclosureUrl) {
        this.enclosureUrl = enclosureUrl;
    }

    public void setEnclosureUrls(List<EnclosureUrls> enclosureUrls) {
        this.enclosureUrls = enclosureUrls;
    }

    public void setExercisesId(Long exercisesId) {
        this.exercisesId = exercisesId;
    }

    public void setFaultInfo(String faultInfo) {
        this.faultInfo = faultInfo;
    }

    public void setFaultInfoList(List<FaultInfo> faultInfoList) {
        this.faultInfoList = faultInfoList;
    }

    public void setSourceMaterialId(String sourceMaterialId) {
        this.sourceMaterialId = sourceMaterialId;
    }

    /**
     * Assigns the caller's list by reference. Passing null makes getSourceMaterialIds return null
     * and drops the empty-list default set at construction.
     */
    public void setSourceMaterialIds(List<Long> sourceMaterialIds) {
        this.sourceMaterialIds = sourceMaterialIds;
    }
}
