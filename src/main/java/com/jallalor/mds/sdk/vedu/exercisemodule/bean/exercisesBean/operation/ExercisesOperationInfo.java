/*
 * Holds the data for one operation step of an exercise as a mutable, serializable bean, with one
 * plain getter and one plain setter per field and no other logic. The three list fields start as
 * empty ArrayLists, so a freshly built instance returns non-null lists. Each setter stores the
 * reference it is given, and that can be null.
 */
package com.jallalor.mds.sdk.vedu.exercisemodule.bean.exercisesBean.operation;

import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.EnclosureUrls;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.operation.OperationFaultInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExercisesOperationInfo implements Serializable {

    private Long               exercisesId;
    private Long               operationId;
    private String             systemFaultInfo;
    private String             enclosureUrl;
    /**
     * The getter returns this same list rather than a copy, so callers that add to it change the
     * bean's state directly.
     */
    private List<OperationFaultInfo> operationFaultInfoList = new ArrayList<>();
    /**
     * This String is kept apart from the Long list sourceMaterialIds, and nothing in this class
     * keeps the two in step. The same holds for enclosureUrl and enclosureUrls.
     */
    private                    String sourceMaterialId;
    private List<Long>         sourceMaterialIds            = new ArrayList<>();
    private List<EnclosureUrls>      enclosureUrls               = new ArrayList<>();


    public String getEnclosureUrl() {
        return enclosureUrl;
    }

    public List<EnclosureUrls> getEnclosureUrls() {
        return enclosureUrls;
    }

    public Long getExercisesId() {
        return exercisesId;
    }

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

    public String getSystemFaultInfo() {
        return systemFaultInfo;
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

    public void setSystemFaultInfo(String systemFaultInfo) {
        this.systemFaultInfo = systemFaultInfo;
    }
}
