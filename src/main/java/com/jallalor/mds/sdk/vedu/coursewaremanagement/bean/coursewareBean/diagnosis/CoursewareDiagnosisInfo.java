/*
 * Holds one diagnosis feedback record for a courseware as a serializable bean. It keeps its IDs,
 * lists of DashboardInfo and FaultInfo entries with a String field beside each, source-material
 * IDs and objects, and enclosure URLs. All accessors get or replace fields without copying, so
 * lists passed in or returned stay shared, and later edits by the caller show through here. The
 * lists and the dashboardInfo and faultInfo strings start empty, while sourceMaterials,
 * sourceMaterialId and enclosureUrl start null.
 */
package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.diagnosis;

import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.EnclosureUrls;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.SourceMaterials;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 课件诊断反馈
 */

public class CoursewareDiagnosisInfo implements Serializable {

    private Long diagnosisId;//诊断反馈ID
    private Long coursewareId;//课件ID
    private String dashboardInfo = "";
    /**
     * Serializing this bean also serializes each DashboardInfo and FaultInfo entry, and both of
     * those classes implement Serializable.
     */
    private List<DashboardInfo> dashboardInfoList = new ArrayList<>();//DashboardInfo的集合
    private String faultInfo = "";
    private List<FaultInfo> faultInfoList = new ArrayList<>();//FaultInfo的集合
    private List<Long> sourceMaterialIds = new ArrayList<>();//资料源id
    private List<SourceMaterials> sourceMaterials;//资料源信息
    /**
     * Starts null, unlike the empty-string defaults of dashboardInfo and faultInfo, so callers
     * reading it or enclosureUrl must allow for null.
     */
    private String sourceMaterialId;
    private String enclosureUrl;
    private List<EnclosureUrls> enclosureUrls = new ArrayList<>();//附件集合

    public Long getCoursewareId() {
        return coursewareId;
    }

    public void setCoursewareId(Long coursewareId) {
        this.coursewareId = coursewareId;
    }

    public String getDashboardInfo() {
        return dashboardInfo;
    }

    public void setDashboardInfo(String dashboardInfo) {
        this.dashboardInfo = dashboardInfo;
    }

    public List<DashboardInfo> getDashboardInfoList() {
        return dashboardInfoList;
    }

    /**
     * Stores the given list itself, so later edits to it by the caller change this bean's
     * dashboard entries; passing null replaces the empty default.
     */
    public void setDashboardInfoList(List<DashboardInfo> dashboardInfoList) {
        this.dashboardInfoList = dashboardInfoList;
    }

    public Long getDiagnosisId() {
        return diagnosisId;
    }

    public void setDiagnosisId(Long diagnosisId) {
        this.diagnosisId = diagnosisId;
    }

    public String getEnclosureUrl() {
        return enclosureUrl;
    }

    public void setEnclosureUrl(String enclosureUrl) {
        this.enclosureUrl = enclosureUrl;
    }

    public List<EnclosureUrls> getEnclosureUrls() {
        return enclosureUrls;
    }

    public void setEnclosureUrls(List<EnclosureUrls> enclosureUrls) {
        this.enclosureUrls = enclosureUrls;
    }

    public String getFaultInfo() {
        return faultInfo;
    }

    public void setFaultInfo(String faultInfo) {
        this.faultInfo = faultInfo;
    }

    public List<FaultInfo> getFaultInfoList() {
        return faultInfoList;
    }

    /**
     * Same sharing rule as setDashboardInfoList: the bean keeps the caller's list object rather
     * than a copy.
     */
    public void setFaultInfoList(List<FaultInfo> faultInfoList) {
        this.faultInfoList = faultInfoList;
    }

    public String getSourceMaterialId() {
        return sourceMaterialId;
    }

    public void setSourceMaterialId(String sourceMaterialId) {
        this.sourceMaterialId = sourceMaterialId;
    }

    public List<Long> getSourceMaterialIds() {
        return sourceMaterialIds;
    }

    public void setSourceMaterialIds(List<Long> sourceMaterialIds) {
        this.sourceMaterialIds = sourceMaterialIds;
    }

    public List<SourceMaterials> getSourceMaterials() {
        return sourceMaterials;
    }

    public void setSourceMaterials(List<SourceMaterials> sourceMaterials) {
        this.sourceMaterials = sourceMaterials;
    }
}
