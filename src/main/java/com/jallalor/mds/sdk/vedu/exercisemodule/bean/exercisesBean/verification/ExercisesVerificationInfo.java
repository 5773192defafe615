/*
 * Holds one verification record for an exercise, keyed by verificationId and exercisesId. Fault
 * info, source material, dashboard info and enclosure URLs are each kept twice: once as a String
 * field and once as a list of typed items. Nothing in the class links the two forms, so setting
 * one never updates the other. The list fields start as empty ArrayLists, so a new instance
 * returns empty lists rather than null until a setter replaces them.
 */
package com.jallalor.mds.sdk.vedu.exercisemodule.bean.exercisesBean.verification;

import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.EnclosureUrls;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.diagnosis.DashboardInfo;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.diagnosis.FaultInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable but declares no serialVersionUID, so the runtime derives one from the
 * class shape and adding or removing fields changes it; serializing a non-empty list also requires
 * its elements to be serializable.
 */
public class ExercisesVerificationInfo implements Serializable {
    private Long verificationId;
    private Long exercisesId;
    private String faultInfo;
    private List<FaultInfo> faultInfoList = new ArrayList<>();
    /**
     * The single source material id is a String, while the list below holds Long ids, so moving
     * values between them needs an explicit parse or format.
     */
    private String sourceMaterialId;
    private List<Long> sourceMaterialIds = new ArrayList<>();
    private String dashboardInfo;
    private List<DashboardInfo> dashboardInfoList = new ArrayList<>();
    private String enclosureUrl;
    private List<EnclosureUrls> enclosureUrls = new ArrayList<>();

    public String getDashboardInfo() {
        return dashboardInfo;
    }

    public List<DashboardInfo> getDashboardInfoList() {
        return dashboardInfoList;
    }

    public String getEnclosureUrl() {
        return enclosureUrl;
    }

    /**
     * Returns the live list, not a copy, so a caller that adds to it changes this object.
     */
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

    public Long getVerificationId() {
        return verificationId;
    }

    public void setDashboardInfo(String dashboardInfo) {
        this.dashboardInfo = dashboardInfo;
    }

    /**
     * Stores the given reference as is; passing null makes the getter return null instead of the
     * initial empty list.
     */
    public void setDashboardInfoList(List<DashboardInfo> dashboardInfoList) {
        this.dashboardInfoList = dashboardInfoList;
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

    public void setSourceMaterialIds(List<Long> sourceMaterialIds) {
        this.sourceMaterialIds = sourceMaterialIds;
    }

    public void setVerificationId(Long verificationId) {
        this.verificationId = verificationId;
    }
}
