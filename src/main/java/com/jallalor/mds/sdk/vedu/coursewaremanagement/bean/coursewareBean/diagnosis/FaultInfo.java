/*
 * Describes one fault entry of a diagnosis. It holds ID lists for detect items, training tools,
 * tool shelves and consumables, each paired with a list of matching name objects, plus a check
 * state, result text and two button-display flags. Accessors get or replace fields directly with
 * no copying. clone() makes a shallow copy, so all eight lists are shared between an entry and its
 * clone. Giving the clone its own lists takes calling the setters with new list objects.
 */
package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.diagnosis;

import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.DetectItemIdName;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.MaterialIdsName;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.ShelfIdName;
import com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean.ToolIdsName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 检测项故障信息
 */

public class FaultInfo implements Serializable,Cloneable {

    /**
     * Each ID list sits beside a name list for the same subject, and nothing here keeps their
     * sizes or order in step, so code that fills one has to update the other itself.
     */
    private List<Long> detectItemId = new ArrayList<>();//检测项ID
    private List<DetectItemIdName> detectItemIdName = new ArrayList<>();//检测项名称列表
    private List<Long> toolIds = new ArrayList<>();//实训工具ID
    private List<ToolIdsName> toolIdsName = new ArrayList<>();//实训工具名称列表
    private List<Long> shelfId = new ArrayList<>();//实训工具架ID
    private List<ShelfIdName> shelfIdName = new ArrayList<>();//实训工具架名称列表
    private List<Long> materialIds = new ArrayList<>();//耗材ID
    private List<MaterialIdsName> materialIdsName = new ArrayList<>();//耗材名称列表
    /**
     * Boxed and starting at 0, so setCheckState(null) is accepted, and a caller that later unboxes
     * it would throw.
     */
    private Integer checkState = 0;//检测状态
    private String results = "";//检测结果
    /**
     * Both flags are primitive and start false.
     */
    private boolean addButtonShow = false;
    private boolean deleteButtonShow = false;

    public Integer getCheckState() {
        return checkState;
    }

    /**
     * Returns the live list: adding IDs through it edits this entry, and after clone() it edits
     * the copies as well.
     */
    public List<Long> getDetectItemId() {
        return detectItemId;
    }

    public List<DetectItemIdName> getDetectItemIdName() {
        return detectItemIdName;
    }

    public List<Long> getMaterialIds() {
        return materialIds;
    }

    public List<MaterialIdsName> getMaterialIdsName() {
        return materialIdsName;
    }

    public String getResults() {
        return results;
    }

    public List<Long> getShelfId() {
        return shelfId;
    }

    public List<ShelfIdName> getShelfIdName() {
        return shelfIdName;
    }

    public List<Long> getToolIds() {
        return toolIds;
    }

    public List<ToolIdsName> getToolIdsName() {
        return toolIdsName;
    }

    public boolean isAddButtonShow() {
        return addButtonShow;
    }

    public boolean isDeleteButtonShow() {
        return deleteButtonShow;
    }

    public void setAddButtonShow(boolean addButtonShow) {
        this.addButtonShow = addButtonShow;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    public void setDeleteButtonShow(boolean deleteButtonShow) {
        this.deleteButtonShow = deleteButtonShow;
    }

    public void setDetectItemId(List<Long> detectItemId) {
        this.detectItemId = detectItemId;
    }

    public void setDetectItemIdName(List<DetectItemIdName> detectItemIdName) {
        this.detectItemIdName = detectItemIdName;
    }

    public void setMaterialIds(List<Long> materialIds) {
        this.materialIds = materialIds;
    }

    public void setMaterialIdsName(List<MaterialIdsName> materialIdsName) {
        this.materialIdsName = materialIdsName;
    }

    public void setResults(String results) {
        this.results = results;
    }

    public void setShelfId(List<Long> shelfId) {
        this.shelfId = shelfId;
    }

    public void setShelfIdName(List<ShelfIdName> shelfIdName) {
        this.shelfIdName = shelfIdName;
    }

    public void setToolIds(List<Long> toolIds) {
        this.toolIds = toolIds;
    }

    public void setToolIdsName(List<ToolIdsName> toolIdsName) {
        this.toolIdsName = toolIdsName;
    }

    @Override
    public FaultInfo clone() {
        FaultInfo obj = null;
        try {
            // Copies field references only: the new FaultInfo gets its own checkState, results and
            // flags, but it holds the same list objects as the original.
            obj = (FaultInfo)super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable; the catch only satisfies the
            // checked exception, and in that case null would be returned.
            e.printStackTrace();
        }
        return obj;
    }
}
