/*
 * Holds one tool record as mutable fields with plain getters and setters and a selection flag
 * local to the object. Like MaterialParts, it keeps current, size, description, image and name as
 * strings. It has an int toolType and no price or system fields. No setter checks or converts
 * input, so a fresh instance holds 0, 0L, false and null in its fields.
 */
package com.jallalor.mds.sdk.vedu.testselection.bean;

public class Tools {

    private int createBy;
    private long createTime;
    private String current;
    private int schoolId;
    private String size;
    private String toolDesc;
    private int toolId;
    private String toolImg;
    private String toolName;
    /**
     * This class neither defines nor checks the values of toolType; any int that is set is
     * returned unchanged.
     */
    private int toolType;
    private int updateBy;
    private long updateTime;
    /**
     * The selection flag defaults to false and changes only through setSelect; isSelect() reads it
     * back.
     */
    private boolean isSelect = false;

    public int getCreateBy() {
        return createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCurrent() {
        return current;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getSize() {
        return size;
    }

    public String getToolDesc() {
        return toolDesc;
    }

    public int getToolId() {
        return toolId;
    }

    public String getToolImg() {
        return toolImg;
    }

    public String getToolName() {
        return toolName;
    }

    public int getToolType() {
        return toolType;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setToolDesc(String toolDesc) {
        this.toolDesc = toolDesc;
    }

    public void setToolId(int toolId) {
        this.toolId = toolId;
    }

    public void setToolImg(String toolImg) {
        this.toolImg = toolImg;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public void setToolType(int toolType) {
        this.toolType = toolType;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
