/*
 * Holds one handling plan for a branch-circuit fault as a mutable serializable bean. It carries a
 * plan id, a fault image reference, an explanation, two flags that control whether add and delete
 * buttons are shown, and three pairs of lists that keep system item, tool and material ids next to
 * their name objects. Instances live in the list held by OperationFaultInfo. Every list and string
 * starts out empty rather than null, while handleId starts null until it is set.
 */
package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.operation;

import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.MaterialIdsName;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.SystemItems;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.ToolIdsName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *  支路故障信息
 */
public class CircuitFaultInfo implements Serializable {
    /**
     *  故障处理方案id
     */
    private Long handleId;
    /**
     *  系统子项
     */
    private List<Long> systemItemId = new ArrayList<>();
    /**
     *  系统子项name
     */
    private List<SystemItems> systemItems = new ArrayList<>();
    /**
     *  故障代码图片
     */
    private String faultImage = "";
    /**
     *  工具id
     */
    private List<Long> toolIds = new ArrayList<>();
    /**
     *  工具name
     */
    private List<ToolIdsName> toolIdsName = new ArrayList<>();
    /**
     *  材料id
     */
    private List<Long> materialIds = new ArrayList<>();
    /**
     *  材料name
     */
    private List<MaterialIdsName> materialIdsName = new ArrayList<>();
    /**
     *  说明
     */
    private String explain = "";
    /**
     * 增加按钮显示
     */
    private boolean addButtonShow = false;
    /**
     * 删除按钮显示
     */
    private boolean deleteButtonShow = false;

    public String getExplain() {
        return explain;
    }

    public String getFaultImage() {
        return faultImage;
    }

    /**
     * Null on a fresh instance, because this is the only field with no default value.
     */
    public Long getHandleId() {
        return handleId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds ids here changes this bean
     * directly. Nothing in this class keeps it the same length or order as the list from
     * getMaterialIdsName.
     */
    public List<Long> getMaterialIds() {
        return materialIds;
    }

    public List<MaterialIdsName> getMaterialIdsName() {
        return materialIdsName;
    }

    public List<Long> getSystemItemId() {
        return systemItemId;
    }

    public List<SystemItems> getSystemItems() {
        return systemItems;
    }

    public List<Long> getToolIds() {
        return toolIds;
    }

    public List<ToolIdsName> getToolIdsName() {
        return toolIdsName;
    }

    /**
     * Both button flags default to false, so neither button is shown until a setter turns it on.
     */
    public boolean isAddButtonShow() {
        return addButtonShow;
    }

    public boolean isDeleteButtonShow() {
        return deleteButtonShow;
    }

    public void setAddButtonShow(boolean addButtonShow) {
        this.addButtonShow = addButtonShow;
    }

    public void setDeleteButtonShow(boolean deleteButtonShow) {
        this.deleteButtonShow = deleteButtonShow;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setFaultImage(String faultImage) {
        this.faultImage = faultImage;
    }

    public void setHandleId(Long handleId) {
        this.handleId = handleId;
    }

    /**
     * Stores the given reference as it is. Passing null replaces the empty default, after which
     * getMaterialIds returns null.
     */
    public void setMaterialIds(List<Long> materialIds) {
        this.materialIds = materialIds;
    }

    public void setMaterialIdsName(List<MaterialIdsName> materialIdsName) {
        this.materialIdsName = materialIdsName;
    }

    /**
     * Replaces only the id list. The matching systemItems list keeps whatever it held before, so
     * callers set both when they change a plan.
     */
    public void setSystemItemId(List<Long> systemItemId) {
        this.systemItemId = systemItemId;
    }

    public void setSystemItems(List<SystemItems> systemItems) {
        this.systemItems = systemItems;
    }

    public void setToolIds(List<Long> toolIds) {
        this.toolIds = toolIds;
    }

    public void setToolIdsName(List<ToolIdsName> toolIdsName) {
        this.toolIdsName = toolIdsName;
    }
}
