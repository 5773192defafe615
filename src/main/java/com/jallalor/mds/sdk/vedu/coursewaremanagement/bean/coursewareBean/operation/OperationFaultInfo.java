/*
 * Groups one fault code, given by an id and a name, with the list of CircuitFaultInfo plans that
 * handle it. Instances sit in the list held by CoursewareOperationInfo.
 */
package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.operation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *  故障码
 */
public class OperationFaultInfo implements Serializable {
    /**
     *  id
     */
    private Long faultId;
    /**
     *  支路故障信息
     */
    private List<CircuitFaultInfo> circuitFaultInfoList = new ArrayList<>();
    /**
     *  故障码名字
     */
    private String faultName = "";

    /**
     * Returns the live list, which starts empty, so plans added here become part of this fault
     * code.
     */
    public List<CircuitFaultInfo> getCircuitFaultInfoList() {
        return circuitFaultInfoList;
    }

    public Long getFaultId() {
        return faultId;
    }

    public String getFaultName() {
        return faultName;
    }

    public void setCircuitFaultInfoList(List<CircuitFaultInfo> circuitFaultInfoList) {
        this.circuitFaultInfoList = circuitFaultInfoList;
    }

    public void setFaultId(Long faultId) {
        this.faultId = faultId;
    }

    public void setFaultName(String faultName) {
        this.faultName = faultName;
    }
}
