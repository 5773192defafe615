/*
 * Carries the operation data of one courseware as a serializable bean. It holds its own id, the
 * courseware id, system fault text, source material and attachment references, and the fault
 * codes. Each fault code is an OperationFaultInfo whose entries hold CircuitFaultInfo plans,
 * giving a three-level tree built through the setters. The strings, sourceMaterialIds and
 * enclosureUrls start empty, but sourceMaterials and operationFaultInfoList start null, so readers
 * check those two before iterating.
 */
package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.operation;

import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.EnclosureUrls;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.SourceMaterials;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 故障码信息
 */
public class CoursewareOperationInfo implements Serializable {
    /**
     * id
     */
    private Long operationId;
    /**
     * 课件id
     */
    private Long coursewareId;
    /**
     *  系统故障信息
     */
    private String systemFaultInfo = "";
    /**
     *  资源id
     */
    private List<Long> sourceMaterialIds = new ArrayList<>();
    /**
     * Single-string form of the source material ids, stored apart from sourceMaterialIds. No code
     * in this class converts one form into the other.
     */
    private String sourceMaterialId = "";
    /**
     * Has no initializer, so it stays null until setSourceMaterials runs.
     */
    private List<SourceMaterials> sourceMaterials;
    /**
     *  资源附件
     */
    private String enclosureUrl = "";
    /**
     * Attachment objects held beside the single enclosureUrl string. The two are changed by
     * separate setters and are not linked.
     */
    private List<EnclosureUrls> enclosureUrls = new ArrayList<>();
    /**
     * 故障码
     */
    private List<OperationFaultInfo> operationFaultInfoList;

    public Long getCoursewareId() {
        return coursewareId;
    }

    public String getEnclosureUrl() {
        return enclosureUrl;
    }

    public List<EnclosureUrls> getEnclosureUrls() {
        return enclosureUrls;
    }

    /**
     * Returns null on a fresh instance, because the field has no default list.
     */
    public List<OperationFaultInfo> getOperationFaultInfoList() {
        return operationFaultInfoList;
    }

    public Long getOperationId() {
        return operationId;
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

    public String getSystemFaultInfo() {
        return systemFaultInfo;
    }

    public void setCoursewareId(Long coursewareId) {
        this.coursewareId = coursewareId;
    }

    public void setEnclosureUrl(String enclosureUrl) {
        this.enclosureUrl = enclosureUrl;
    }

    public void setEnclosureUrls(List<EnclosureUrls> enclosureUrls) {
        this.enclosureUrls = enclosureUrls;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up here too.
     */
    public void setOperationFaultInfoList(List<OperationFaultInfo> operationFaultInfoList) {
        this.operationFaultInfoList = operationFaultInfoList;
    }

    public void setOperationId(Long operationId) {
        this.operationId = operationId;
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

    public void setSystemFaultInfo(String systemFaultInfo) {
        this.systemFaultInfo = systemFaultInfo;
    }
}
