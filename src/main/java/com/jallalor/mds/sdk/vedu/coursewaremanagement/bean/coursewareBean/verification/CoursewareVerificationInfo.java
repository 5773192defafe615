/*
 * Serializable data holder for a courseware verification record: courseware and verification ids,
 * dashboard and fault information, enclosure links and source materials, each exposed through a
 * plain getter and setter. Dashboard info, enclosure, fault info and source material each appear
 * both as a String field and as a List field, and the class never derives one from the other. Most
 * fields start as an empty string or empty list, so their getters return non-null before any
 * setter runs.
 */
package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.verification;

import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.EnclosureUrls;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.SourceMaterials;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.diagnosis.DashboardInfo;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.diagnosis.FaultInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CoursewareVerificationInfo implements Serializable {
    private Long coursewareId;
    private String dashboardInfo = "";
    private List<DashboardInfo> dashboardInfoList = new ArrayList<>();
    private String enclosureUrl = "";
    private List<EnclosureUrls> enclosureUrls = new ArrayList<>();
    /**
     * faultInfo has no initializer, unlike the other String fields here, so getFaultInfo returns
     * null until it is set.
     */
    private String faultInfo;
    private List<FaultInfo> faultInfoList = new ArrayList<>();
    private String sourceMaterialId = "";
    private List<Long> sourceMaterialIds = new ArrayList<>();
    /**
     * sourceMaterials also starts null, as do the two Long ids, unlike the empty-list defaults
     * around it.
     */
    private List<SourceMaterials> sourceMaterials;
    private Long verificationId;

    public Long getCoursewareId() {
        return coursewareId;
    }

    public String getDashboardInfo() {
        return dashboardInfo;
    }

    public List<DashboardInfo> getDashboardInfoList() {
        return dashboardInfoList;
    }

    public String getEnclosureUrl() {
        return enclosureUrl;
    }

    public List<EnclosureUrls> getEnclosureUrls() {
        return enclosureUrls;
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

    public List<SourceMaterials> getSourceMaterials() {
        return sourceMaterials;
    }

    public Long getVerificationId() {
        return verificationId;
    }

    public void setCoursewareId(Long coursewareId) {
        this.coursewareId = coursewareId;
    }

    public void setDashboardInfo(String dashboardInfo) {
        this.dashboardInfo = dashboardInfo;
    }

    /**
     * Like every list setter here, this keeps the caller's reference; passing null replaces the
     * empty default with null.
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

    public void setSourceMaterials(List<SourceMaterials> sourceMaterials) {
        this.sourceMaterials = sourceMaterials;
    }

    public void setVerificationId(Long verificationId) {
        this.verificationId = verificationId;
    }
}
